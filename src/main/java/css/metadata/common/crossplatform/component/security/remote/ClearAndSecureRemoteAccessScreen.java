/*
 * Wraps a lazily built RemoteAccessLoginBannerScreenMaker and forwards the open, read, write, save
 * and discard steps of a remote access screen to it. The maker is created on the Swing event
 * dispatch thread on its first use through getScreen. The readFromDevice value is handed to it
 * only at that moment. getSecurityProperties, setReadFromDeviceFlag, save and discardChanges act
 * only on a maker that already exists, so before one is built they return null, do nothing or
 * return true.
 */
package css.metadata.common.crossplatform.component.security.remote;

import css.core.util.CssLogger;
import css.metadata.common.crossplatform.component.security.remote.clearsecure.RemoteAccessLoginBannerScreenMaker;

import java.lang.reflect.InvocationTargetException;
import java.util.Properties;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import pnm.ui.UIWindow;
import pnm.util.Translator;

public class ClearAndSecureRemoteAccessScreen extends RemoteAccessScreen {

    private static final CssLogger LOG = CssLogger.getCssLogger(ClearAndSecureRemoteAccessScreen.class);

    private RemoteAccessLoginBannerScreenMaker screen;
    /**
     * Volatile because open and read write it on the caller's thread while create reads it on the
     * event dispatch thread; later changes reach the maker only through setReadFromDeviceFlag.
     */
    private volatile boolean readFromDevice = false;

    @Override
    public void initialize() {
        if (SwingUtilities.isEventDispatchThread()) {
            getScreen().initialize();
        } else {
            // Off the dispatch thread the work is queued, so this returns before the maker is
            // initialized.
            SwingUtilities.invokeLater(() -> getScreen().initialize());
        }
    }

    @Override
    public boolean isServiceReloaded() {
        return getScreen().isServiceRegenerated();
    }

    /**
     * Blocks a non-dispatch caller until create finishes; if that wait is interrupted or create
     * throws, the error is logged and null may be returned.
     */
    private RemoteAccessLoginBannerScreenMaker getScreen() {
        if (screen == null) {
            if (SwingUtilities.isEventDispatchThread()) {
                create();
            } else {
                try {
                    SwingUtilities.invokeAndWait(() -> create());
                } catch (InvocationTargetException | InterruptedException e) {
                    LOG.error("Cannot initialize Remote Access/Login Banner Screen.", e);
                }
            }
        }

        return screen;
    }

    private void create() {
        screen = RemoteAccessLoginBannerScreenMaker.getService(true);
        // The flag is applied before buildService runs.
        screen.setReadFromDeviceFlag(readFromDevice);
        screen.buildService(false);
    }

    public Properties getSecurityProperties() {
        Properties properties = null;

        // Without a built maker this returns null rather than empty properties.
        if (screen != null) {
            properties = screen.getSecurityParams(false, true, true);
        }

        return properties;
    }

    public void setReadFromDeviceFlag(boolean flag) {
        if (screen != null) {
            screen.setReadFromDeviceFlag(flag);
        }
    }

    public void open() {
        // Set before getScreen so that a maker first built by this call is created with the flag
        // cleared.
        readFromDevice = false;
        getScreen().performRead(true);
    }

    public boolean read() {
        readFromDevice = true;
        getScreen().setServiceRegenerated(true);
        return getScreen().isRemoteAccessReadSuccess();
    }

    public boolean write() {
        getScreen().initialize(false);

        getScreen().performRead(false);
        getScreen().writeParametersToDevice();
        Boolean remoteAccessWriteSuccess = getScreen().isRemoteAccessWriteSuccess();
        // A null write result counts as a failed write.
        return remoteAccessWriteSuccess != null ? remoteAccessWriteSuccess : false;
    }

    public boolean save() {
        if (screen != null && screen.isRemoteAccessReadSuccess()) {
            return screen.backupSecurityParams();
        }
        // With no maker or no successful read there is nothing to back up, so saving reports
        // success.
        return true;
    }

    public boolean discardChanges() {
        if (screen != null) {
            if (screen.isRemoteAccessLoginBannerConfigurationChanged()) {
                final int answer = JOptionPane.showOptionDialog(UIWindow.getPrimaryWindow(),
                    Translator.defaultTranslate(0, "css_012.File.RemoteAccessNotSaved"),
                    Translator.defaultTranslate(2, "question"), JOptionPane.YES_NO_OPTION,
                    JOptionPane.QUESTION_MESSAGE, null, null, null);

                // Answering no blocks the discard; answering yes stores the current values as
                // saved; closing the dialog falls through and allows the discard.
                if (answer == JOptionPane.NO_OPTION) {
                    return false;
                } else if (answer == JOptionPane.YES_OPTION) {
                    screen.StoreCurrentAsSave();
                }
            }
        }

        return true;
    }
}
