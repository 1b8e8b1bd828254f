import java.io.IOException;

import javax.microedition.lcdui.Image;

/**
 * The icons shared by every panel. Their art is missing: the header underlay is a blank
 * placeholder image.
 */
public class Icons {

    private static Icons instance;

    /**
     * The graphic drawn below the header bar, loaded once.
     */
    private Image headerUnderlay;

    private Icons() {
        try {
            // The path is absolute, so the image is loaded from the root of the resources.
            headerUnderlay = Image.createImage("/header_underlay.png");
        } catch (IOException e) {
            // If the load fails, the first getInstance throws and instance stays null, so the next
            // call tries to load again.
            throw new IllegalStateException(e.getMessage());
        }
    }

    /**
     * @return The shared instance.
     */
    public static Icons getInstance() {
        if (instance == null) {
            instance = new Icons();
        }
        return instance;
    }

    /**
     * @return The graphic to draw below the header bar.
     */
    public Image getHeaderUnderlay() {
        return headerUnderlay;
    }
} // end Icons class
