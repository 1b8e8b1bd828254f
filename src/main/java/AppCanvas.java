import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The main Canvas. It shows the current ScreenPanel full screen and hands it the user's input;
 * a panel must be set before the canvas is shown.
 */
public class AppCanvas extends Canvas {

    /**
     * The size of the full screen, which the panels draw to.
     */
    public static int screenWidth;
    /**
     * These are static, so every canvas shares them. The last canvas built, or the last
     * sizeChanged, sets them.
     */
    public static int screenHeight;

    private StartScreen startScreen;
    /**
     * The panel being shown.
     */
    private ScreenPanel panel;

    /**
     * @param start - The start screen, which the panels take their lesson from.
     */
    public AppCanvas(StartScreen start) {
        startScreen = start;
        // Full screen mode is set before reading the size, so the size covers the whole screen.
        setFullScreenMode(true);
        screenWidth = getWidth();
        screenHeight = getHeight();
    }

    public StartScreen getStartScreen() {
        return startScreen;
    }

    /**
     * Shows a panel and activates it.
     *
     * @param p - The panel.
     */
    public void setPanel(ScreenPanel p) {
        // The panel must be set before the canvas is shown or gets input, because paint, the input
        // handlers and show/hide all use it.
        panel = p;
        panel.activate();
        repaint();
    }

    protected void paint(Graphics g) {
        g.drawImage(panel.render(), 0, 0, Graphics.TOP | Graphics.LEFT);
    }

    protected void pointerPressed(int x, int y) {
        panel.handlePointer(x, y, this);
        repaint();
    }

    protected void keyPressed(int keyCode) {
        // Only FIRE goes to the panel; any other key just repaints.
        if (getGameAction(keyCode) == FIRE) {
            panel.activateFocused();
        }
        repaint();
    }

    protected void showNotify() {
        panel.setActive(true);
    }

    protected void hideNotify() {
        panel.setActive(false);
    }

    protected void sizeChanged(int w, int h) {
        // The sizes are stored before refresh, so the panel redraws at the new size.
        screenWidth = w;
        screenHeight = h;
        panel.refresh();
        repaint();
    }
} // end AppCanvas class
