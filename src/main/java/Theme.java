import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The fonts, sizes and colours of the panels, shared by every panel.
 */
public class Theme {

    /**
     * The font of the title in the header.
     */
    public static Font titleFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
    /**
     * The font a panel draws its content with.
     */
    public static Font defaultFont = Font.getDefaultFont();

    private static Theme instance;

    /**
     * The font of the footer and its buttons.
     */
    private Font footerFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);

    private Theme() {
    }

    /**
     * @return The shared instance.
     */
    public static Theme getInstance() {
        if (instance == null) {
            instance = new Theme();
        }
        return instance;
    }

    public int getHeaderHeight() {
        // The header height is a fixed 40 px, whatever the screen size.
        return 40;
    }

    public Font getFooterFont() {
        return footerFont;
    }

    /**
     * The footer paddings are fixed pixel values: 4 above and 6 below.
     */
    public int getFooterTopPadding() {
        return 4;
    }

    public int getFooterBottomPadding() {
        return 6;
    }

    /**
     * Creates the background of the footer, in the colour of the header bar (0x7E9BAE).
     *
     * @param w - The width of the footer.
     * @param h - The height of the footer.
     * @return A w by h image.
     */
    public Image createFooterBackground(int w, int h) {
        // w and h must be positive, or Image.createImage throws IllegalArgumentException.
        Image img = Image.createImage(w, h);
        Graphics g = img.getGraphics();
        // 8297390 is 0x7E9BAE, the value the tests check as the header colour.
        g.setColor(8297390);
        g.fillRect(0, 0, w, h);
        return img;
    }
} // end Theme class
