/**
 * The image assets shared by every panel.
 */
public class Assets {

    private static Assets instance;

    private Assets() {
    }

    /**
     * @return The shared instance.
     */
    public static Assets getInstance() {
        // The instance is created on the first call; later calls return that same one.
        if (instance == null) {
            instance = new Assets();
        }
        return instance;
    }
} // end Assets class
