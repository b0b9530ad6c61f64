/*
 * Reads a whole file and encodes its bytes as a single line of Base64.
 */
package com.dorvidor.mashinam.helper;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Base64Util {

    /**
     * The file's bytes as one Base64 line, or null when the file can't be read.
     */
    public static String encodeFileToBase64(String path) {
        File file = new File(path);
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized once from the file length. The loop keeps reading because one
            // read may return fewer bytes than asked.
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    // At the end of the stream the loop stops early, and only the bytes actually
                    // read are encoded.
                    break;
                }
                read += n;
            }
            return Base64.encodeToString(bytes, 0, read, Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
