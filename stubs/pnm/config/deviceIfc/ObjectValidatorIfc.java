// Stand-in for the framework's interface to the validators.
package pnm.config.deviceIfc;

public interface ObjectValidatorIfc {

    boolean validate(Object[] values);
}
