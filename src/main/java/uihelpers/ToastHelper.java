package uihelpers;

/**
 * Same as {@link apphelper.ToastHelper}, under the name this package's screens import.
 */
public class ToastHelper extends apphelper.ToastHelper {
}
