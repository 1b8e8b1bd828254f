import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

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
        assertEquals("Exit", menu.getString(3));
        assertEquals("www.phrasebook.example", menu.getTicker().getString());
    }

    @Test
    public void helpAndAboutShowTheirFormsAndBackReturnsToTheMenu() throws InterruptedException {
        Phone.choose(1);
        assertEquals("Help TalkPhone", ((Form) Phone.current()).getTitle());
        Phone.softKey("Back");
        currentList("TalkPhone Spanish");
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
        Phone.choose(1);
        List greetings = currentList("Saying hello and goodbye");
        assertEquals(18, greetings.size());
        assertEquals("Good morning.", greetings.getString(1));
        Phone.softKey("Back");
        Phone.choose(4);
        List time = currentList("Time expressions");
        assertEquals(19, time.size());
        assertEquals("at 8:00 p.m.", time.getString(18));
        Phone.softKey("Back");
        currentList("Spanish Basics");
    }

    @Test
    public void choosingAPhraseShowsItsTranslation() throws InterruptedException {
        Phone.choose(0);
        Phone.choose(0);
        Phone.choose(3);
        assertEquals("Thank you. - Gracias.", ((Alert) Phone.current()).getString());
        Phone.softKey("OK");
        Phone.softKey("Back");
        Phone.choose(3);
        Phone.choose(21);
        assertEquals("twenty two - veintid\u00f3s", ((Alert) Phone.current()).getString());
    }

    @Test
    public void exitDestroysTheMidlet() throws InterruptedException {
        Phone.choose(3);
        assertTrue(MIDletBridge.getCurrentMIDlet() instanceof Launcher);
    }
}
