package uihelpers;

/**
 * Same as {@link apphelper.TitleBarHelper}, under the name this package's screens import.
 */
public class TitleBarHelper extends apphelper.TitleBarHelper {
}
