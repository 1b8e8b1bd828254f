/**
 * A lesson of a course, as the panels display it.
 */
public class LessonData {

    /**
     * The course the lesson belongs to, for example "SPA_Basics".
     */
    private String course;
    /**
     * The id of the lesson within its course.
     */
    private int lessonId;

    /**
     * The constructor is private, so a lesson is only made through getLesson.
     */
    private LessonData(String crs, int id) {
        course = crs;
        lessonId = id;
    }

    /**
     * Gives the lesson of a course.
     *
     * @param course - The course.
     * @param lessonId - The id of the lesson within the course.
     * @return The lesson.
     */
    public static LessonData getLesson(String course, int lessonId) {
        // Each call builds a new object, so two calls with the same arguments give distinct
        // lessons.
        return new LessonData(course, lessonId);
    }
} // end LessonData class
