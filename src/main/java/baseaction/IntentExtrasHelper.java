package baseaction;

/**
 * Same as {@link basehelper.IntentExtrasHelper}, under the name this package's screens import; the
 * *OrDefault names are the two-value reads under other names.
 */
public class IntentExtrasHelper extends basehelper.IntentExtrasHelper {

    public static boolean getBooleanOrDefault(Object owner, String key, boolean defaultValue) {
        return getBoolean(owner, key, defaultValue);
    }

    public static double getDoubleOrDefault(Object owner, String key, int defaultValue) {
        return getDouble(owner, key, defaultValue);
    }

    public static float getFloatOrDefault(Object owner, String key, int defaultValue) {
        return getFloat(owner, key, defaultValue);
    }

    public static int getIntOrDefault(Object owner, String key, int defaultValue) {
        return getInt(owner, key, defaultValue);
    }

    public static long getLongOrDefault(Object owner, String key, int defaultValue) {
        return getLong(owner, key, defaultValue);
    }
}
