package uihelpers;

/**
 * Same as {@link uihelper.StatusLayoutHelper}, under the name this package's screens import.
 */
public class StatusLayoutHelper extends uihelper.StatusLayoutHelper {
}
