/**
 * The preference manager for the app, shared by every panel.
 */
public class Prefs {

    private static Prefs instance;

    private Prefs() {
    }

    /**
     * @return The shared instance.
     */
    public static Prefs getInstance() {
        // The instance is created on the first call; later calls return that same one.
        if (instance == null) {
            instance = new Prefs();
        }
        return instance;
    }
} // end Prefs class
