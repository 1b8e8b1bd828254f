import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

/**
 * Example: a MIDlet that shows one small ScreenPanel on an AppCanvas. FIRE activates the focused
 * button, "Hello"; a tap on "Quit" ends the MIDlet.
 */
public class PanelExample extends MIDlet {

    private String message = "Press FIRE";

    protected void startApp() {
        // The AppCanvas constructor sets the static screen size, so it must run before the panel
        // below reads AppCanvas.screenHeight.
        AppCanvas canvas = new AppCanvas(new StartScreen(1));
        canvas.setPanel(new ScreenPanel("Example", canvas) {
            {
                // the buttons sit on the footer at the bottom of the screen
                int y = AppCanvas.screenHeight - theme.getFooterFont().getHeight() - 7;
                // "Hello" has state 0, so it is the focused button that FIRE runs; "Quit" can only
                // be tapped.
                setButtons(new MenuItem[] {
                    new MenuItem("Hello", 4, y, 0, new Runnable() {
                        public void run() {
                            message = "Hola!";
                        }
                    }),
                    new MenuItem("Quit", 60, y, 1, new Runnable() {
                        public void run() {
                            notifyDestroyed();
                        }
                    })
                });
            }

            public void paintContent(Graphics g) {
                g.drawString(message, 8, 60, Graphics.TOP | Graphics.LEFT);
            }

            public void setActive(boolean active) {
            }

            public void activate() {
            }
        });
        // This comes after setPanel, because showing the canvas calls paint and showNotify, and
        // both use the panel.
        Display.getDisplay(this).setCurrent(canvas);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
