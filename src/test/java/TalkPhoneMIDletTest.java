/*
 * Walks TalkPhoneMIDlet's screens by key presses: main menu, help and about forms, the basics
 * categories, phrase lists, translation alerts and exit. Phone.choose moves from the list's
 * current highlight, so each row index is an absolute position in the list shown at that moment. A
 * final check reads the MIDlet's private phrase arrays by reflection. It requires Spanish, English
 * and sound-file arrays of equal length, with every sound file present as a WAVE resource.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioSystem;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.launcher.Launcher;

/**
 * Each job of TalkPhoneMIDlet, driven by key presses in MicroEmulator's headless device.
 */
public class TalkPhoneMIDletTest {

    @Before
    public void startMidlet() throws InterruptedException {
        Phone.start();
    }

    /**
     * Fails with a ClassCastException if the current screen is not a List.
     */
    private static List currentList(String title) throws InterruptedException {
        List list = (List) Phone.current();
        assertEquals(title, list.getTitle());
        return list;
    }

    @Test
    public void startShowsTheMainMenuWithItsTicker() throws InterruptedException {
        List menu = currentList("TalkPhone Spanish");
        assertEquals(4, menu.size());
        assertEquals("TalkPhone Basics", menu.getString(0));
        // Row 3 is the last of the four rows; the exit test chooses it.
        assertEquals("Exit", menu.getString(3));
        assertEquals("www.phrasebook.example", menu.getTicker().getString());
    }

    @Test
    public void helpAndAboutShowTheirFormsAndBackReturnsToTheMenu() throws InterruptedException {
        Phone.choose(1);
        assertEquals("Help TalkPhone", ((Form) Phone.current()).getTitle());
        Phone.softKey("Back");
        currentList("TalkPhone Spanish");
        // Back leaves the menu highlight on row 1, and choose moves from there to row 2.
        Phone.choose(2);
        assertEquals("About", ((Form) Phone.current()).getTitle());
        Phone.softKey("Back");
        currentList("TalkPhone Spanish");
    }

    @Test
    public void basicsListsTheCategoriesAndBackReturnsToTheMenu() throws InterruptedException {
        Phone.choose(0);
        List categories = currentList("Spanish Basics");
        assertEquals(5, categories.size());
        assertEquals("1. Social expressions", categories.getString(0));
        Phone.softKey("Back");
        currentList("TalkPhone Spanish");
    }

    @Test
    public void aCategoryListsItsPhrasesAndBackReturnsToTheCategories() throws InterruptedException {
        Phone.choose(0);
        // Row 1 of the categories holds the greeting phrases; row 4 holds the time phrases.
        Phone.choose(1);
        List greetings = currentList("Saying hello and goodbye");
        assertEquals(18, greetings.size());
        assertEquals("Good morning.", greetings.getString(1));
        Phone.softKey("Back");
        Phone.choose(4);
        List time = currentList("Time expressions");
        assertEquals(19, time.size());
        // Index 18 is the last of the 19 time phrases.
        assertEquals("at 8:00 p.m.", time.getString(18));
        Phone.softKey("Back");
        currentList("Spanish Basics");
    }

    @Test
    public void choosingAPhraseShowsItsTranslation() throws InterruptedException {
        Phone.choose(0);
        Phone.choose(0);
        Phone.choose(3);
        // The alert joins the English phrase and its Spanish translation with " - ".
        assertEquals("Thank you. - Gracias.", ((Alert) Phone.current()).getString());
        // OK dismisses the alert back to the phrase list, then Back returns to the categories,
        // where row 3 holds the numbers.
        Phone.softKey("OK");
        Phone.softKey("Back");
        Phone.choose(3);
        Phone.choose(21);
        assertEquals("twenty two - veintid\u00f3s", ((Alert) Phone.current()).getString());
    }

    @Test
    public void exitDestroysTheMidlet() throws InterruptedException {
        Phone.choose(3);
        // Once the MIDlet is destroyed, the emulator's current MIDlet becomes its launcher.
        assertTrue(MIDletBridge.getCurrentMIDlet() instanceof Launcher);
    }

    /** The array field of that name in the running MIDlet. */
    private static String[] array(String name) throws ReflectiveOperationException {
        Field f = Phone.midlet.getClass().getDeclaredField(name);
        // The fields may be private, so access checks are switched off before reading.
        f.setAccessible(true);
        return (String[]) f.get(Phone.midlet);
    }

    @Test
    public void everyPhraseHasItsTranslationAndARecording() throws Exception {
        // Each row names one category's Spanish, English and sound-file arrays; the Spanish array
        // sets the expected length.
        String[][] categories = {
            {"socialPhrasesEs", "socialPhrasesEn", "socialSoundFiles"},
            {"greetingsEs", "greetingsEn", "greetingSoundFiles"},
            {"personalInfoEs", "personalInfoEn", "personalInfoSoundFiles"},
            {"numbersEs", "numbersEn", "numberSoundFiles"},
            {"timeEs", "timeEn", "timeSoundFiles"}};
        for (String[] names : categories) {
            int phrases = array(names[0]).length;
            assertEquals(names[1], phrases, array(names[1]).length);
            assertEquals(names[2], phrases, array(names[2]).length);
            for (String path : array(names[2])) {
                InputStream in = Phone.midlet.getClass().getResourceAsStream(path);
                assertNotNull(path, in);
                // The stream is buffered because AudioSystem.getAudioFileFormat needs an
                // InputStream that supports mark and reset.
                assertEquals(path, AudioFileFormat.Type.WAVE,
                        AudioSystem.getAudioFileFormat(new BufferedInputStream(in)).getType());
            }
        }
    }
}
