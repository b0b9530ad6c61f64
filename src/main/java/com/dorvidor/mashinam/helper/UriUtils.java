/*
 * Turns a picked uri into a file path. A file uri gives its own path. A content uri gives its DATA
 * column when that file is readable. Otherwise the content is copied into the cache folder
 * "picked".
 */
package com.dorvidor.mashinam.helper;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UriUtils {

    /**
     * A file path for the picked uri. A content uri without a readable path is copied into the
     * cache first. Returns null when the content can't be read.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        // The column may be absent or empty. In that case, or if the query fails, the code falls
        // through to copying the content.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0) {
                    path = cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A stored path is used only when the file can be read.
        if (!TextUtils.isEmpty(path) && new File(path).canRead()) {
            return path;
        }
        // The copy is named by a millisecond timestamp, so each call writes a new file.
        File copy = new File(CacheDataManager.getOrCreateDir(context, "picked"), "picked_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            // A null stream leaves nothing to copy, so the result is null.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until the stream ends.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
