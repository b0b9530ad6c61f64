/*
 * Identifies the device's system build by reading system properties and caches the answer in
 * static fields. isRom works out romName on its first call and afterwards only compares against
 * it; getProp runs the getprop command and returns its first output line.
 */
package com.dorvidor.ai.util;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class RomUtil {

    public static String romName;
    public static String romVersion;

    public static boolean isRom(String rom) {

        // Cached after the first call, so later calls run no getprop processes and keep giving the
        // same answer.
        if (romName != null) {
            return romName.equals(rom);
        }

        // Properties are probed in a fixed order and the first non-empty one names the build; each
        // failed probe still overwrites romVersion, and isEmpty also covers the null getProp
        // returns on error.
        if (!TextUtils.isEmpty(romVersion = getProp("ro.miui.ui.version.name"))) {
            romName = "MIUI";
        } else if (!TextUtils.isEmpty(romVersion = getProp("ro.build.version.emui"))) {
            romName = "EMUI";
        } else if (!TextUtils.isEmpty(romVersion = getProp("ro.build.version.opporom"))) {
            romName = "OPPO";
        } else if (!TextUtils.isEmpty(romVersion = getProp("ro.vivo.os.version"))) {
            romName = "VIVO";
        } else if (!TextUtils.isEmpty(romVersion = getProp("ro.smartisan.version"))) {
            romName = "SMARTISAN";
        } else {
            // With no vendor property set, the build display string is searched
            // case-insensitively; failing that, romVersion becomes "unknown" and the upper-cased
            // manufacturer becomes the name.
            romVersion = Build.DISPLAY;
            if(romVersion.toUpperCase().contains("FLYME")){
                romName= "FLYME";
            }else{
                romVersion = "unknown";
                romName = Build.MANUFACTURER.toUpperCase();
            }
        }
        return romName.equals(rom);
    }

    public static String getProp(String property) {
        String line;
        BufferedReader input = null;
        try {
            java.lang.Process p = Runtime.getRuntime().exec("getprop " + property);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            // Only the first line is read; if the command prints nothing, readLine gives null,
            // which isRom treats as absent.
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            Log.e("Rom", "Unable to read prop " + property, ex);
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return line;
    }


    /**
     * 是否为 EMUI
     */
    public static boolean isEmui() {
        // Goes through the same probe-and-cache path as isRom.
        return isRom("EMUI");
    }
}
