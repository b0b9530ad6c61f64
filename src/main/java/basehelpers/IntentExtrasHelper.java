package basehelpers;

/**
 * Same as {@link basehelper.IntentExtrasHelper}, under the name this package's screens import.
 */
public class IntentExtrasHelper extends basehelper.IntentExtrasHelper {
}
