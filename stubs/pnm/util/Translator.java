// Stand-in for the host's translator, on the resource bundle translations.
package pnm.util;

import java.util.ResourceBundle;

public class Translator {

    public static String defaultTranslate(int context, String key) {
        return ResourceBundle.getBundle("translations").getString(key);
    }
}
