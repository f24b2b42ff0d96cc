// The example host: the configuration framework's part, one command a line of standard input.
import css.metadata.common.crossplatform.component.security.remote.ClearAndSecureRemoteAccessScreen;
import css.metadata.gcpcsc.validation.GcpcscConstants;
import css.metadata.gcpcsc.validation.ReadValidator;
import css.metadata.gcpcsc.validation.WriteValidator;

import java.util.Scanner;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import pnm.ui.UIWindow;

public class HostExample {

    private static final ClearAndSecureRemoteAccessScreen SCREEN = new ClearAndSecureRemoteAccessScreen();
    private static JComboBox<String> types;

    public static void main(String[] args) throws Exception {
        types = new JComboBox<>(args);
        types.setName("scPwrSupplyTypeAct");
        types.addActionListener(e -> System.out.println("scPwrSupplyTypeAct dependencies: " + types.getSelectedItem()));
        JFrame window = UIWindow.getPrimaryWindow();
        window.setName(GcpcscConstants.GCPCSC_CONFIG);
        window.add(types);
        window.pack();
        window.setVisible(true);
        SwingUtilities.invokeAndWait(SCREEN::initialize);
        for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
            System.out.println(run(in.nextLine().split(" ")));
        }
        System.exit(0);
    }

    private static Object run(String[] command) throws Exception {
        switch (command[0]) {
            case "open":
                SCREEN.setReadFromDeviceFlag(false);
                SCREEN.open();
                return SCREEN.getSecurityProperties();
            case "read":
                SCREEN.setReadFromDeviceFlag(true);
                SwingUtilities.invokeAndWait(SCREEN::initialize);
                return SCREEN.read() + " " + SCREEN.isServiceReloaded() + " " + SCREEN.getSecurityProperties();
            case "write":
                return SCREEN.write();
            case "save":
                return SCREEN.save();
            case "discard":
                return SCREEN.discardChanges();
            case "check-read":
                return new ReadValidator().validate(null);
            case "check-write":
                return new WriteValidator().validate(new Object[] {command[1], types.getSelectedItem()});
            default:
                return "?";
        }
    }
}
