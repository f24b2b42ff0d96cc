// Stand-in for the host's primary window: one frame, made on the first call.
package pnm.ui;

import javax.swing.JFrame;

public class UIWindow {

    private static final JFrame PRIMARY_WINDOW = new JFrame();

    public static JFrame getPrimaryWindow() {
        return PRIMARY_WINDOW;
    }
}
