package css.metadata.common_sc.validation;

// The power supply type to write, value[0], must match the reported one, value[1], if any.
public class ScPowerSupplyTypeValidator {

    public static boolean validate(String config, Object[] value) {
        return value[1] == null || value[1].equals(value[0]);
    }
}
