import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A labelled button of a ScreenPanel, drawn at (x, y), that runs an action when activated.
 */
public class MenuItem {

    private String label;
    private int x;
    private int y;
    /**
     * State 0 marks the focused button.
     */
    private int state;
    private Runnable action;
    /**
     * The button as drawn by the last refresh.
     */
    private Image image;

    /**
     * @param lbl - The label.
     * @param bx - The x-coordinate of the button's top left corner.
     * @param by - The y-coordinate of the button's top left corner.
     * @param st - The state, 0 for the focused button.
     * @param act - What the button does when activated.
     */
    public MenuItem(String lbl, int bx, int by, int st, Runnable act) {
        label = lbl;
        x = bx;
        y = by;
        state = st;
        action = act;
        // The image is drawn here so that contains and getImage have an image from the start.
        refresh();
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getState() {
        return state;
    }

    /**
     * Tells whether a point lies within the button.
     */
    public boolean contains(int px, int py) {
        // The right and bottom edges are exclusive: a 20 px wide button at x 10 covers x 10 to 29.
        return px >= x && py >= y && px < x + image.getWidth() && py < y + image.getHeight();
    }

    /**
     * Returns the image of the button.
     *
     * @param redraw - Redraw the image first.
     * @return The image.
     */
    public Image getImage(boolean redraw) {
        // Without redraw, the image from the last refresh is returned.
        if (redraw) {
            refresh();
        }
        return image;
    }

    /**
     * Redraws the button: its label in the footer font, on white (0xFFFFFF) when focused and on
     * the background colour (0xC2DCDD) otherwise.
     */
    public void refresh() {
        Font f = Theme.getInstance().getFooterFont();
        // The button is 4 px wider than the label on each side and 2 px taller at top and bottom.
        // A 30 px label in a 12 px font gives 38 by 16.
        image = Image.createImage(f.stringWidth(label) + 8, f.getHeight() + 4);
        Graphics g = image.getGraphics();
        // 16777215 is 0xFFFFFF and 12770525 is 0xC2DCDD.
        g.setColor(state == 0 ? 16777215 : 12770525);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        // The label colour is 0x191919.
        g.setColor(1644825);
        g.setFont(f);
        g.drawString(label, 4, 2, Graphics.TOP | Graphics.LEFT);
    }

    /**
     * Runs the button's action.
     */
    public void activate() {
        action.run();
    }
} // end MenuItem class
