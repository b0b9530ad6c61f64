package basehelper;

import android.view.View;

import androidx.annotation.IdRes;

import com.hjq.base.BaseActivity;
import com.hjq.base.BaseFragment;

/**
 * Makes a screen or fragment the click listener of its views.
 */
public class ClickHelper {

    public static void setOnClickListener(BaseActivity activity, @IdRes int... ids) {
        for (int id : ids) {
            View view = activity.findViewById(id);
            if (view != null) {
                view.setOnClickListener(activity);
            }
        }
    }

    public static void setOnClickListener(BaseFragment<?> fragment, @IdRes int... ids) {
        for (int id : ids) {
            View view = fragment.findViewById(id);
            if (view != null) {
                view.setOnClickListener(fragment);
            }
        }
    }

    public static void setOnClickListener(View.OnClickListener listener, View... views) {
        for (View view : views) {
            view.setOnClickListener(listener);
        }
    }

    /**
     * What a click does when the screen does not handle it: nothing.
     */
    public static void onClick(View.OnClickListener listener, View view) {
    }
}
