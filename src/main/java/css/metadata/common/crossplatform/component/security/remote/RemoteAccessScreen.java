package css.metadata.common.crossplatform.component.security.remote;

// A remote access screen that the host initializes and asks about reloads.
public abstract class RemoteAccessScreen {

    public abstract void initialize();

    public abstract boolean isServiceReloaded();
}
