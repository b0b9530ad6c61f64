package com.dorvidor.mashinam.other;

/**
 * The app's own version, as the manifest gives it.
 */
public final class AppConfig {

    private AppConfig() {
    }

    public static int getVersionCode() {
        return 17004;
    }

    public static String getVersionName() {
        return "1.7.4";
    }
}
