/*
 * Finds a configuration's window among the showing frames by its component name. Uses that lookup
 * to wait for the window to appear, and to re-select a parameter's combo box on the Swing event
 * thread. Each call scans Frame.getFrames() afresh, so no state is shared.
 */
package css.core.util;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

// A configuration's window is a JFrame of its name, holding a combo box named after each parameter.
public class CSSUtilities {

    /**
     * Gives null when no showing frame has the name. config must not be null, since equals is
     * called on it.
     */
    private static JFrame findWindow(String config) {
        for (Frame frame : Frame.getFrames()) {
            if (frame.isShowing() && config.equals(frame.getName())) {
                return (JFrame) frame;
            }
        }
        return null;
    }

    public static void waitForWindowReady(String config) {
        try {
            // Polls at most 50 times, 100 ms apart, so it gives up silently after about 5 seconds.
            // It stops early once the window shows.
            for (int i = 0; i < 50 && findWindow(config) == null; i++) {
                Thread.sleep(100);
            }
        } catch (InterruptedException e) {
            // Keeps the interrupt flag set for callers; the wait just ends.
            Thread.currentThread().interrupt();
        }
    }

    public static void refireDependencies(String config, String param) {
        // Swing components are touched only on the event thread, so this method returns before the
        // refire runs.
        SwingUtilities.invokeLater(() -> {
            JFrame window = findWindow(config);
            if (window != null) {
                // Only direct children of the content pane are searched.
                for (Component component : window.getContentPane().getComponents()) {
                    if (param.equals(component.getName())) {
                        JComboBox<?> box = (JComboBox<?>) component;
                        // JComboBox fires its action event even when the item is unchanged, so the
                        // box's listeners run again.
                        box.setSelectedItem(box.getSelectedItem());
                    }
                }
            }
        });
    }
}
