package com.dorvidor.mashinam.helper;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Pictures for WeChat sharing. A share thumbnail must stay under 128 KB as JPEG, so the size
 * checks take a limit in KB and compressBitmap scales a picture down below 128 KB.
 */
public class ImageUtils {

    private static final int THUMB_LIMIT_KB = 128;

    /**
     * Whether the picture, as a JPEG of quality 85, is larger than limitKb kilobytes.
     */
    public static boolean isOverSize(Bitmap bitmap, int limitKb) {
        return jpegSize(bitmap) > limitKb * 1024;
    }

    public static boolean isLargerThan(Bitmap bitmap, int limitKb) {
        return isOverSize(bitmap, limitKb);
    }

    public static boolean isSizeExceeded(Bitmap bitmap, int limitKb) {
        return isOverSize(bitmap, limitKb);
    }

    /**
     * A copy scaled down step by step until it is no longer over 128 KB.
     */
    public static Bitmap compressBitmap(Bitmap bitmap) {
        Bitmap result = bitmap;
        while (isOverSize(result, THUMB_LIMIT_KB) && result.getWidth() > 1 && result.getHeight() > 1) {
            result = Bitmap.createScaledBitmap(result, Math.max(1, result.getWidth() * 4 / 5),
                    Math.max(1, result.getHeight() * 4 / 5), true);
        }
        return result;
    }

    public static Bitmap compressImage(Bitmap bitmap) {
        return compressBitmap(bitmap);
    }

    /**
     * Writes the picture as a JPEG into the app's cache folder "share" and returns the file.
     */
    public static File saveBitmapToFile(Context context, Bitmap bitmap) throws IOException {
        File file = new File(CacheDataManager.getOrCreateDir(context, "share"), "share_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    public static File saveBitmapFile(Context context, Bitmap bitmap) throws IOException {
        return saveBitmapToFile(context, bitmap);
    }

    public static File saveFile(Context context, Bitmap bitmap) throws IOException {
        return saveBitmapToFile(context, bitmap);
    }

    private static int jpegSize(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.size();
    }
}
