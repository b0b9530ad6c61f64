package uihelpers;

/**
 * Same as {@link apphelper.SwipeHelper}, under the name this package's screens import.
 */
public class SwipeHelper extends apphelper.SwipeHelper {
}
