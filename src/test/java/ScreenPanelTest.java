/*
 * Drives ScreenPanel through a real AppCanvas on the headless device, so painting, pointer taps,
 * FIRE and resizes go through the emulator's display as in the app. Each test first starts the
 * phrasebook MIDlet to get a live display, then makes its own canvas current with a TestPanel. The
 * test checks rendering by reading single pixels of panel.render(), and checks input by recording,
 * in order, the labels of the buttons whose actions run.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

/**
 * ScreenPanel on a real AppCanvas, shown on the display of MicroEmulator's headless device.
 */
public class ScreenPanelTest {

    /**
     * Footer background colour too, as Theme fills the footer with it.
     */
    private static final int HEADER = 0x7E9BAE;
    private static final int BACKGROUND = 0xC2DCDD;

    /** A panel of the test's own, whose content is a 20 px square in the default colour. */
    static class TestPanel extends ScreenPanel {
        TestPanel(AppCanvas canvas) {
            super("Test", canvas);
        }

        public void paintContent(Graphics g) {
            g.fillRect(10, 60, 20, 20);
        }

        public void setActive(boolean active) {
        }

        public void activate() {
        }
    }

    private AppCanvas canvas;
    private TestPanel panel;
    /** The labels of the buttons activated, in order. */
    private StringBuffer activated = new StringBuffer();

    @Before
    public void showPanel() throws InterruptedException {
        Phone.start();
        // The constructor stores this canvas's size in the static AppCanvas.screenWidth and
        // screenHeight, which the tests read back.
        canvas = new AppCanvas(new StartScreen(1));
        panel = new TestPanel(canvas);
        // The panel must be set before the canvas becomes current: showNotify, paint and input
        // handlers all dereference it.
        canvas.setPanel(panel);
        Phone.display.setCurrent(canvas);
    }

    private MenuItem button(final String label, int x, int y, int state) {
        return new MenuItem(label, x, y, state, new Runnable() {
            public void run() {
                activated.append(label);
            }
        });
    }

    /**
     * Reads one ARGB pixel and masks off alpha so it compares with 0xRRGGBB constants.
     */
    private static int pixel(Image img, int x, int y) {
        int[] rgb = new int[1];
        img.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xFFFFFF;
    }

    @Test
    public void renderDrawsHeaderContentFooterAndButtons() {
        int h = AppCanvas.screenHeight;
        panel.setButtons(new MenuItem[] {button("A", 4, h - 20, 0), button("B", 60, h - 20, 1)});
        Image img = panel.render();
        assertEquals(canvas.getWidth(), img.getWidth());
        assertEquals(canvas.getHeight(), img.getHeight());
        assertEquals(HEADER, pixel(img, 0, 0));
        boolean title = false;
        for (int x = 0; x < img.getWidth(); x++) {
            title |= pixel(img, x, 20) == 0xFFFFFF;
        }
        assertTrue("title in the header", title);
        // Point (15, 65) lies inside the square at (10, 60) sized 20 by 20; (40, 65) lies to its
        // right, on the background.
        assertEquals(0x191919, pixel(img, 15, 65));
        assertEquals(BACKGROUND, pixel(img, 40, 65));
        assertEquals(HEADER, pixel(img, img.getWidth() - 1, h - 1));
        // A is focused (state 0), so its fill is white; B is not, so it takes the background; x =
        // 59 falls between them on the footer.
        assertEquals(0xFFFFFF, pixel(img, 5, h - 19));
        assertEquals(BACKGROUND, pixel(img, 61, h - 19));
        assertEquals(HEADER, pixel(img, 59, h - 19));
    }

    @Test
    public void pointerActivatesTheButtonsUnderIt() throws InterruptedException {
        panel.setButtons(new MenuItem[] {button("A", 10, 100, 1), button("B", 12, 102, 1), button("C", 80, 100, 1)});
        Phone.sync();
        // (14, 104) is inside A, which starts at (10, 100), and inside B, which starts at (12,
        // 102), since every button is at least 8 px wide and 4 px high; C starts at x = 80.
        Phone.display.pointerPressed(14, 104);
        Phone.sync();
        // Both overlapping buttons run, in array order.
        assertEquals("AB", activated.toString());
    }

    @Test
    public void fireActivatesTheFirstFocusedButtonOnly() throws InterruptedException {
        // C is focused too, yet only the first focused button, B, runs.
        panel.setButtons(new MenuItem[] {button("A", 10, 100, 1), button("B", 40, 100, 0), button("C", 80, 100, 0)});
        Phone.press(Canvas.FIRE);
        assertEquals("B", activated.toString());
        panel.setButtons(new MenuItem[] {button("D", 10, 100, 1)});
        // With no focused button, FIRE runs nothing.
        Phone.press(Canvas.FIRE);
        assertEquals("B", activated.toString());
    }

    @Test
    public void sizeChangeRefreshesThePanelToTheNewSize() {
        // Called directly, without the emulator's queue, so render sees the new size at once.
        canvas.sizeChanged(120, 90);
        Image img = panel.render();
        assertEquals(120, img.getWidth());
        assertEquals(90, img.getHeight());
        assertEquals(HEADER, pixel(img, 119, 0));
        assertEquals(HEADER, pixel(img, 119, 89));
    }
}
