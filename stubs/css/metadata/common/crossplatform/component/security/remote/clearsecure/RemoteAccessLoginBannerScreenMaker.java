// Stand-in for the screen maker and the device; device.file and backup.file name their files.
package css.metadata.common.crossplatform.component.security.remote.clearsecure;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Properties;

public class RemoteAccessLoginBannerScreenMaker {

    private static RemoteAccessLoginBannerScreenMaker service;

    private Properties params = new Properties();
    private boolean readFromDevice;
    private boolean regenerated;
    private boolean readSuccess;
    private Boolean writeSuccess;

    public static RemoteAccessLoginBannerScreenMaker getService(boolean create) {
        if (service == null && create) {
            service = new RemoteAccessLoginBannerScreenMaker();
        }
        return service;
    }

    public void buildService(boolean regenerated) {
        this.regenerated = regenerated;
        initialize();
    }

    public void initialize() {
        initialize(true);
    }

    public void initialize(boolean read) {
        writeSuccess = null;
        if (read) {
            performRead(true);
        }
    }

    public void performRead(boolean show) {
        Properties read = load(readFromDevice ? "device" : "backup");
        readSuccess = read != null;
        if (readSuccess) {
            params = read;
        }
    }

    public Properties getSecurityParams(boolean clear, boolean secure, boolean banner) {
        Properties copy = (Properties) params.clone();
        copy.keySet().removeIf(key -> !(clear && key.equals("clear") || secure && key.equals("secure")
            || banner && key.equals("banner")));
        return copy;
    }

    public void writeParametersToDevice() {
        writeSuccess = store("device");
    }

    public Boolean isRemoteAccessWriteSuccess() {
        return writeSuccess;
    }

    public boolean backupSecurityParams() {
        return store("backup");
    }

    public void StoreCurrentAsSave() {
        backupSecurityParams();
    }

    public boolean isRemoteAccessLoginBannerConfigurationChanged() {
        return !params.equals(load("backup"));
    }

    public void setReadFromDeviceFlag(boolean flag) {
        readFromDevice = flag;
    }

    public boolean isServiceRegenerated() {
        return regenerated;
    }

    public void setServiceRegenerated(boolean regenerated) {
        this.regenerated = regenerated;
    }

    public boolean isRemoteAccessReadSuccess() {
        return readSuccess;
    }

    private static String file(String name) {
        return System.getProperty(name + ".file", name + ".properties");
    }

    private static Properties load(String name) {
        try (FileReader in = new FileReader(file(name))) {
            Properties properties = new Properties();
            properties.load(in);
            return properties;
        } catch (IOException e) {
            return null;
        }
    }

    private boolean store(String name) {
        try (FileWriter out = new FileWriter(file(name))) {
            params.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
