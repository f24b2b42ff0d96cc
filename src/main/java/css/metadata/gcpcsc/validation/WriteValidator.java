/*
 * Checks a GCPCSC write by passing the values to the shared SC power-supply type validator under
 * the GCPCSC configuration name, then logging and returning its verdict unchanged.
 */
package css.metadata.gcpcsc.validation;

import css.core.util.CssConstants;
import css.core.util.CssLogger;
import css.metadata.common_sc.validation.ScPowerSupplyTypeValidator;

import pnm.config.deviceIfc.ObjectValidatorIfc;

// GCPCSC write validator
public class WriteValidator implements ObjectValidatorIfc, CssConstants {

    private static final CssLogger LOG = CssLogger.getCssLogger(WriteValidator.class);

    public boolean validate(Object[] value) {

        boolean result = ScPowerSupplyTypeValidator.validate(GcpcscConstants.GCPCSC_CONFIG, value);

        LOG.exit("validate", result);

        return result;
    }
}
