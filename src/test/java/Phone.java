import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.fail;

import java.util.concurrent.CountDownLatch;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.DeviceFactory;
import org.microemu.device.impl.SoftButton;
import org.microemu.device.j2se.J2SEButton;
import org.microemu.device.j2se.J2SEInputMethod;

/**
 * Test helper: runs TalkPhoneMIDlet in MicroEmulator's headless device and uses its keys as a
 * user does.
 */
class Phone {

    static MIDlet midlet;
    static DisplayAccess display;

    /** Starts a new TalkPhoneMIDlet and waits until it shows its first screen. */
    static void start() throws InterruptedException {
        // The MIDlet is named by its class. The loop below then waits up to 500 × 10 ms = 5 s for
        // a first screen, and returns without failing if none appears.
        Headless.main(new String[] {"TalkPhoneMIDlet"});
        // These statics are overwritten on every start, so they always refer to the latest MIDlet.
        midlet = MIDletBridge.getCurrentMIDlet();
        display = MIDletBridge.getMIDletAccess().getDisplayAccess();
        for (int i = 0; i < 500 && display.getCurrent() == null; i++) {
            Thread.sleep(10);
        }
    }

    static Displayable current() throws InterruptedException {
        sync();
        return display.getCurrent();
    }

    /** Presses and releases the key of a game action, such as Canvas.FIRE. */
    static void press(int gameAction) throws InterruptedException {
        // The key code is taken from the device, so tests name game actions rather than key codes.
        int key = DeviceFactory.getDevice().getInputMethod().getKeyCode(gameAction);
        display.keyPressed(key);
        // The release follows, so each press is a full key click.
        display.keyReleased(key);
        sync();
    }

    /** Moves the highlight of the current list to a row and chooses it with FIRE. */
    static void choose(int row) throws InterruptedException {
        // A positive count moves DOWN and a negative one UP. From row 0, row 3 takes three DOWN
        // presses, then FIRE. The current screen must be a List.
        int moves = row - ((List) current()).getSelectedIndex();
        for (int i = 0; i < Math.abs(moves); i++) {
            press(moves > 0 ? Canvas.DOWN : Canvas.UP);
        }
        press(Canvas.FIRE);
    }

    /** Presses the soft key that shows the command of that label. */
    static void softKey(String label) throws InterruptedException {
        J2SEInputMethod keys = (J2SEInputMethod) DeviceFactory.getDevice().getInputMethod();
        // Sync first, so the soft buttons show the commands of the current screen.
        sync();
        for (Object button : DeviceFactory.getDevice().getSoftButtons()) {
            Command c = ((SoftButton) button).getCommand();
            if (c != null && c.getLabel().equals(label)) {
                keys.buttonPressed((J2SEButton) button, '\0');
                keys.buttonReleased((J2SEButton) button, '\0');
                sync();
                return;
            }
        }
        // This is reached only when no soft button shows a command with exactly that label.
        fail("no soft key shows " + label);
    }

    /** Waits until the display has handled the events queued so far. */
    static void sync() throws InterruptedException {
        final CountDownLatch done = new CountDownLatch(1);
        // callSerially runs after the events queued before it, so the countdown marks them as
        // done.
        display.getDisplay().callSerially(done::countDown);
        // After 5 s this returns even if the countdown never happened.
        done.await(5, SECONDS);
    }
}
