/*
 * Tests the clear-and-secure remote access screen against properties files under target, named
 * through the device.file and backup.file system properties. It also checks the read and write
 * validators against a configuration window holding a combo box. JUnit builds a new instance, and
 * so a new screen, for each test.
 */
package css.metadata.gcpcsc.validation;

import static org.junit.Assert.*;

import css.metadata.common.crossplatform.component.security.remote.ClearAndSecureRemoteAccessScreen;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class ScreenAndValidatorsTest {

    private static final Path DEVICE = Paths.get("target/device");
    private static final Path BACKUP = Paths.get("target/backup");

    static {
        // Set in a static block so the paths are in place before any screen field is built.
        System.setProperty("device.file", DEVICE.toString());
        System.setProperty("backup.file", BACKUP.toString());
    }

    private final ClearAndSecureRemoteAccessScreen screen = new ClearAndSecureRemoteAccessScreen();

    @Test
    public void read() throws Exception {
        Files.write(DEVICE, "banner=d".getBytes());
        // A read of an existing device file is expected to succeed, reload the service and expose
        // its banner.
        assertTrue(screen.read());
        assertTrue(screen.isServiceReloaded());
        assertEquals("d", screen.getSecurityProperties().get("banner"));
        Files.delete(DEVICE);
        // Once the device file is gone and the screen is re-initialized on the event thread,
        // reading must fail.
        SwingUtilities.invokeAndWait(screen::initialize);
        assertFalse(screen.read());
    }

    @Test
    public void writeOpenSaveAndDiscard() throws Exception {
        Files.write(BACKUP, "banner=b".getBytes());
        // Writing is expected to carry the backup's banner into the device file.
        assertTrue(screen.write());
        assertTrue(Files.readAllLines(DEVICE).contains("banner=b"));
        Files.write(BACKUP, "banner=o".getBytes());
        screen.open();
        assertEquals("o", screen.getSecurityProperties().get("banner"));
        Files.delete(BACKUP);
        // Saving is expected to recreate the deleted backup from the opened values.
        assertTrue(screen.save());
        assertTrue(Files.readAllLines(BACKUP).contains("banner=o"));
        assertTrue(screen.discardChanges());
    }

    @Test
    public void validators() throws Exception {
        JFrame window = new JFrame();
        window.setName(GcpcscConstants.GCPCSC_CONFIG);
        JComboBox<String> box = new JComboBox<>();
        box.setName("scPwrSupplyTypeAct");
        // An array holds the count because a lambda can only capture effectively final locals.
        int[] fired = {0};
        box.addActionListener(e -> fired[0]++);
        window.add(box);
        window.setVisible(true);
        assertTrue(new ReadValidator().validate(null));
        // An empty task, waited on, lets earlier queued events such as the refire run first, so
        // the count is settled.
        SwingUtilities.invokeAndWait(() -> { });
        assertEquals(1, fired[0]);
        WriteValidator validator = new WriteValidator();
        // A matching type passes, an absent reported type passes, and "AC" against "DC" fails.
        assertTrue(validator.validate(new Object[] {"AC", "AC"}));
        assertTrue(validator.validate(new Object[] {"AC", null}));
        assertFalse(validator.validate(new Object[] {"AC", "DC"}));
    }
}
