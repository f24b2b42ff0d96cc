package css.metadata.gcpcsc.validation;

import css.core.util.CSSUtilities;
import css.core.util.CssConstants;
import css.core.util.CssLogger;

import pnm.config.deviceIfc.ObjectValidatorIfc;

// GCPCSC read validator
public class ReadValidator implements ObjectValidatorIfc, CssConstants {

    private static final CssLogger LOG = CssLogger.getCssLogger(ReadValidator.class);

    /**
     * Always returns true; it is used only to refresh the scPwrSupplyTypeAct dependencies after a
     * read.
     */
    public boolean validate(Object[] values) {
        LOG.enter("validate", values);
        boolean result = true;

        // wait for the window to be ready before refiring the scPwrSupplyTypeAct dependencies
        CSSUtilities.waitForWindowReady(GcpcscConstants.GCPCSC_CONFIG);
        CSSUtilities.refireDependencies(GcpcscConstants.GCPCSC_CONFIG, "scPwrSupplyTypeAct");

        LOG.exit("validate", result);
        return result;
    }

}
