package httphelpers;

/**
 * Same as {@link httphelper.HttpCallbackHelper}, under the name this package's screens import.
 */
public class HttpCallbackHelper extends httphelper.HttpCallbackHelper {
}
