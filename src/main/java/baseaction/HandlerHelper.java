package baseaction;

/**
 * Same as {@link basehelper.HandlerHelper}, under the name this package's screens import.
 */
public class HandlerHelper extends basehelper.HandlerHelper {
}
