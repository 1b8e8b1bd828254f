import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * This is the base for a full-screen panel that draws into an off-screen buffer. Subclasses supply
 * the content, buttons and title, and AppCanvas shows the Image returned by render().
 */
public abstract class ScreenPanel {

    /**
     * The buffer where the screen will be rendered.
     */
    protected Image buffer;
    /**
     * The theme for the app.
     */
    protected Theme theme;
    /**
     * Image assets for this panel.
     */
    protected Assets assets;
    /**
     * The preference manager for the app.
     */
    protected Prefs prefs;
    /**
     * The lesson to be displayed.
     */
    protected LessonData lessonData;
    /**
     * The state of this screen panel.
     */
    protected int state;
    /**
     * An array of buttons to display on this panel.
     */
    protected MenuItem[] buttons;
    /**
     * The title to be displayed at the top of the panel.
     */
    protected String title;
    /**
     * An image to use in the header.
     */
    protected Image headerImage;
    /**
     * An image to use in the footer.
     */
    protected Image footerImage;
    /**
     * The Canvas that contains this panel.
     */
    protected AppCanvas owner;

    /**
     * Constructor with the main Canvas only. It is assumed that the subclass will set its own
     * title and/or buttons.
     *
     * @param app the main Canvas.
     */
    public ScreenPanel(AppCanvas app) {
        //retain the reference to the calling AppCanvas
        owner = app;
        //the lesson ID needs to come from the start screen
        lessonData = LessonData.getLesson("SPA_Basics", owner.getStartScreen().getLessonId());

        //load basic resources
        theme = Theme.getInstance();
        // These are shared singletons, so changes made through them affect every panel.
        assets = Assets.getInstance();
        prefs = Prefs.getInstance();

        //make sure we have a clean start
        buttons = null;
        headerImage = null;
        footerImage = null;
        // The title starts as an empty string rather than null, so createHeader can draw it before
        // a title is set.
        title = "";
        state = 0;

        //create the buffer image
        createBuffer();

    } // end constructor

    /**
     * Constructor for a title.
     *
     * @param ttl The title for this screen.
     * @param canv The main AppCanvas.
     */
    public ScreenPanel(String ttl, AppCanvas canv) {
        // Because this delegates to the other constructor, the owner's start screen must already
        // exist when any panel is built.
        this(canv);
        title = ttl;

    } // end constructor

    /**
     * Creates the buffer image for rendering.
     */
    protected final void createBuffer() {
        //create a buffer image with current screen dimensions
        buffer = Image.createImage(AppCanvas.screenWidth, AppCanvas.screenHeight);

        //fill the background with the default color
        Graphics g = buffer.getGraphics();
        // Background colour 0xC2DCDD. render() clears to the same value, so keep the two in step.
        g.setColor(12770525);
        g.fillRect(0, 0, AppCanvas.screenWidth, AppCanvas.screenHeight);

    } // end createBuffer method

    /**
     * Creates the footer to display at the bottom of the screen.
     */
    protected void createFooter() {
        //Calculate total footer height
        int h = (theme.getFooterFont().getHeight() + theme.getFooterTopPadding() + theme.getFooterBottomPadding());

        //create the footer background
        footerImage = Image.createImage(AppCanvas.screenWidth, h);
        Graphics g = footerImage.getGraphics();
        // The footer height is the footer font height plus its top and bottom padding. For
        // example, a 16 px font with 4 px and 6 px padding gives a 26 px footer.
        g.drawImage(theme.createFooterBackground(AppCanvas.screenWidth, h), 0, 0, Graphics.TOP | Graphics.LEFT);

    } // end createFooter method

    /**
     * Creates the header image to display at the top of the screen.
     */
    protected void createHeader() {

        // The header is cached with the title it had when it was built. Calling setTitle later has
        // no visible effect until createHeader or refresh runs again.
        headerImage = Image.createImage(AppCanvas.screenWidth, theme.getHeaderHeight());
        //draw the background
        Graphics g = headerImage.getGraphics();
        // Header bar colour 0x7E9BAE, with white (0xFFFFFF) title text.
        g.setColor(8297390);
        g.fillRect(0, 0, AppCanvas.screenWidth, theme.getHeaderHeight());
        //add the title
        g.setColor(16777215);
        Font f = Theme.titleFont;
        g.setFont(f);
        // This centres the text vertically. With a 40 px header and a 16 px font, the text top
        // sits at 20 − 8 = 12.
        g.drawString(title, AppCanvas.screenWidth / 2, (theme.getHeaderHeight() / 2) - (f.getHeight() / 2), Graphics.TOP | Graphics.HCENTER);

    } // end createHeader method

    /**
     * Refreshes the appearance of this panel based on any user or environment changes.
     */
    public void refresh() {
        //re-initialize everything
        createBuffer();
        // The header and footer are rebuilt eagerly here so that theme or screen-size changes take
        // effect. A null buttons array means no buttons, as in drawButtons.
        createHeader();
        createFooter();
        for (int i = 0; buttons != null && i < buttons.length; i++) {
            buttons[i].refresh();
        }

    } // end refresh method

    /**
     * Draws the screen panel by drawing the current buffer image.
     * @return The Image to display.
     */
    public Image render() {
        //start with a clean drawing buffer
        Graphics g = buffer.getGraphics();
        // Clearing first keeps the previous frame from showing through where the subclass draws
        // nothing.
        g.setColor(12770525);
        g.fillRect(0, 0, AppCanvas.screenWidth, AppCanvas.screenHeight);
        //draw using defaults
        g.setColor(1644825);
        // Default text colour 0x191919 and the default font, which a subclass may change inside
        // paintContent.
        g.setFont(Theme.defaultFont);
        //allow the subclass to draw content
        paintContent(g);
        //draw the header and footer
        drawHeader(g);
        // The header and buttons are drawn after the content, so they always sit on top of it.
        drawButtons(g);

        // The same Image is returned every frame and is overwritten by the next render call.
        return buffer;

    } // end render method

    /**
     * Draws the header bar.
     *
     * @param g - The Graphics context to draw into.
     */
    protected void drawHeader(Graphics g) {
        //if header was not created yet, create it
        if (headerImage == null) {
            // Lazy creation covers subclasses that never call refresh.
            createHeader();
        }
        //draw the header bar
        g.drawImage(headerImage, 0, 0, Graphics.LEFT | Graphics.TOP);
        //draw the underlying graphic below the header bar
        g.drawImage(Icons.getInstance().getHeaderUnderlay(), 0, theme.getHeaderHeight(), Graphics.LEFT | Graphics.TOP);
    }

    /**
     * Draws the button bar in this panel using the current array of buttons defined
     * by this screen.
     * @param g - The Graphics context to draw into.
     */
    protected void drawButtons(Graphics g) {
        //if the footer was not created yet, create it
        if (footerImage == null) {
            // Anchored at the bottom-right corner, the footer fills the full width along the
            // bottom edge whatever its height.
            createFooter();
        }
        //draw the footer
        g.drawImage(footerImage, AppCanvas.screenWidth, AppCanvas.screenHeight, Graphics.BOTTOM | Graphics.RIGHT);
        //if no buttons are assigned, return without drawing
        if (buttons == null) {
            return;
        }
        //draw each button in the panel
        for (int i = 0; i < buttons.length; i++) {
            g.drawImage(buttons[i].getImage(false), buttons[i].getX(), buttons[i].getY(), Graphics.TOP | Graphics.LEFT);
        }
    } // end drawButtons method

    /**
     * Allows the subclass to draw its own content on top of the background.
     *
     * @param g - The Graphics context to draw into.
     */
    public void paintContent(Graphics g) {
    } // end paintContent method

    /**
     * Called when this panel becomes active or inactive.
     *
     * @param active - Is the panel active.
     */
    public abstract void setActive(boolean active);

    /**
     * Called by the AppCanvas parent when the user presses the screen.
     *
     * @param x - The x-coordinate of the pointer.
     * @param y - The y-coordinate of the pointer.
     * @param app - The main AppCanvas.
     */
    public void handlePointer(int x, int y, AppCanvas app) {
        //go through each button present and detect if it was clicked
        if (buttons != null) {
            // Every button whose bounds contain the point is activated, so overlapping buttons all
            // fire from one press.
            for (int i = 0; i < buttons.length; i++) {
                //if the x, y coordinates are in the button's bounds, activate it
                if (buttons[i].contains(x, y)) {
                    buttons[i].activate();
                }
            }
        } // end button check

    } // end handlePointer method

    /**
     * Activates the button that currently has focus.
     */
    public void activateFocused() {
        //if no buttons are defined, ignore
        if (buttons == null) {
            return;
        }
        //go through each button in the panel to find the one
        //currently on focus
        for (int i = 0; i < buttons.length; i++) {
            // State 0 marks the focused button. Only the first match is activated, even if several
            // buttons are in state 0.
            if (buttons[i].getState() == 0) {
                //activate the focused button
                buttons[i].activate();
                return;
            }
        }
    }

    /**
     * Callback to the subclass that it's activating.
     */
    public abstract void activate();

    /**
     * Sets the array of buttons to be displayed by this screen.
     *
     * @param butts - The array of buttons.
     */
    public void setButtons(MenuItem[] butts) {
        // The array is stored as given and not copied. A null array means no buttons, which
        // drawButtons and the input handlers accept.
        buttons = butts;
    }

    /**
     * Sets the title to display in the header of this screen.
     *
     * @param ttl - The title.
     */
    public void setTitle(String ttl) {
        title = ttl;
    }

    /**
     * Returns the start screen of the main AppCanvas.
     * @return The starting screen.
     */
    protected StartScreen getStartScreen() {
        return owner.getStartScreen();
    }

    /**
     * Returns the current LessonData object used by this screen.
     * @return The lesson.
     */
    public LessonData getLessonData() {
        return lessonData;
    }
} // end ScreenPanel class
