/*
 * Tells whether a non-empty path names an existing file or folder.
 */
package com.dorvidor.mashinam.helper;

import android.text.TextUtils;

import java.io.File;

public class FileUtils {

    public static boolean isFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }
}
