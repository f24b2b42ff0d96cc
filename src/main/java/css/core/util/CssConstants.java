package css.core.util;

// Constants shared by the configuration classes.
public interface CssConstants {
}
