/*
 * Holds the GCPCSC configuration name that the read and write validators share.
 */
package css.metadata.gcpcsc.validation;

public class GcpcscConstants {

    public static final String GCPCSC_CONFIG = "gcpcsc_configuration";

}
