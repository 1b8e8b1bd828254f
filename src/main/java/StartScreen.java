/**
 * The screen the app starts on. It holds the id of the lesson that the panels load, so it must
 * exist before any ScreenPanel is built.
 */
public class StartScreen {

    /**
     * The id of the lesson that the app starts on.
     */
    private int lessonId;

    /**
     * @param lesson - The id of the lesson to start on.
     */
    public StartScreen(int lesson) {
        // The id is stored as given, with no check, and getLessonId returns it unchanged.
        lessonId = lesson;
    }

    /**
     * Returns the id of the lesson that the app starts on.
     * @return The lesson id.
     */
    public int getLessonId() {
        return lessonId;
    }
} // end StartScreen class
