package basehelpers;

/**
 * Same as {@link basehelper.ActivityHelper}, under the name this package's screens import.
 */
public class ActivityHelper extends basehelper.ActivityHelper {
}
