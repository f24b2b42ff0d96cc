/*
 * Wraps a java.util.logging Logger named after a class. Method entry and exit are logged at FINER,
 * and errors at SEVERE with their exception.
 */
package css.core.util;

import java.util.logging.Level;
import java.util.logging.Logger;

// A class's logger, on java.util.logging.
public class CssLogger {

    private final Logger logger;

    private CssLogger(Class<?> type) {
        logger = Logger.getLogger(type.getName());
    }

    public static CssLogger getCssLogger(Class<?> type) {
        return new CssLogger(type);
    }

    public void enter(String method, Object... values) {
        // The logger name, which is the class name, serves as the source class.
        logger.entering(logger.getName(), method, values);
    }

    public void exit(String method, Object result) {
        logger.exiting(logger.getName(), method, result);
    }

    public void error(String message, Throwable e) {
        logger.log(Level.SEVERE, message, e);
    }
}
