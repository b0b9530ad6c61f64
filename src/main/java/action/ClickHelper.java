package action;

/**
 * Same as {@link basehelper.ClickHelper}, under the name this package's screens import.
 */
public class ClickHelper extends basehelper.ClickHelper {
}
