/*
 * Resolves colours, drawables and system services through ContextCompat, using the fragment's
 * context. Each method calls requireContext, which throws IllegalStateException while the fragment
 * is not attached, so these calls only work between attach and detach.
 */
package basehelper;

import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Resources and system services through a fragment's context.
 */
public class ContextHelper {

    @ColorInt
    public static int getColor(Fragment fragment, @ColorRes int id) {
        return ContextCompat.getColor(fragment.requireContext(), id);
    }

    public static Drawable getDrawable(Fragment fragment, @DrawableRes int id) {
        return ContextCompat.getDrawable(fragment.requireContext(), id);
    }

    public static <S> S getSystemService(Fragment fragment, @NonNull Class<S> serviceClass) {
        return ContextCompat.getSystemService(fragment.requireContext(), serviceClass);
    }
}
