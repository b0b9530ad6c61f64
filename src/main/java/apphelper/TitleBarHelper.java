/*
 * Static bodies for TitleBarAction's title bar methods. Each setter and getter asks the action for
 * its bar at the moment of the call and forwards the value unchanged, so a screen without a bar
 * gets a no-op or null back. obtainTitleBar stands apart from the others: it searches a given view
 * tree for a bar and never consults getTitleBar, so it can be used to produce the bar that
 * getTitleBar later returns.
 */
package apphelper;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.dorvidor.mashinam.action.TitleBarAction;
import com.hjq.bar.TitleBar;

/**
 * The bodies of {@link TitleBarAction}'s methods. Each one works on the screen's title bar and does
 * nothing (or returns null) when the screen has none.
 */
public class TitleBarHelper {

    /**
     * The bar is looked up again on every call rather than kept, so once a screen's getTitleBar
     * starts returning a bar, later calls reach it. The int overloads pass the string resource id
     * straight to TitleBar without resolving it here.
     */
    public static void setTitle(TitleBarAction action, @StringRes int id) {
        TitleBar titleBar = action.getTitleBar();
        if (titleBar != null) {
            titleBar.setTitle(id);
        }
    }

    public static void setTitle(TitleBarAction action, CharSequence title) {
        TitleBar titleBar = action.getTitleBar();
        if (titleBar != null) {
            titleBar.setTitle(title);
        }
    }

    public static void setLeftTitle(TitleBarAction action, @StringRes int id) {
        TitleBar titleBar = action.getTitleBar();
        if (titleBar != null) {
            titleBar.setLeftTitle(id);
        }
    }

    public static void setLeftTitle(TitleBarAction action, CharSequence text) {
        TitleBar titleBar = action.getTitleBar();
        if (titleBar != null) {
            titleBar.setLeftTitle(text);
        }
    }

    /**
     * Null means either that there is no bar or that the bar itself returned null; callers cannot
     * tell the two cases apart.
     */
    public static CharSequence getLeftTitle(TitleBarAction action) {
        TitleBar titleBar = action.getTitleBar();
        return titleBar != null ? titleBar.getLeftTitle() : null;
    }

    public static void setRightTitle(TitleBarAction action, @StringRes int id) {
        TitleBar titleBar = action.getTitleBar();
        if (titleBar != null) {
            titleBar.setRightTitle(id);
        }
    }

    public static void setRightTitle(TitleBarAction action, CharSequence text) {
        TitleBar titleBar = action.getTitleBar();
        if (titleBar != null) {
            titleBar.setRightTitle(text);
        }
    }

    public static CharSequence getRightTitle(TitleBarAction action) {
        TitleBar titleBar = action.getTitleBar();
        return titleBar != null ? titleBar.getRightTitle() : null;
    }

    public static void setLeftIcon(TitleBarAction action, @DrawableRes int id) {
        TitleBar titleBar = action.getTitleBar();
        if (titleBar != null) {
            titleBar.setLeftIcon(id);
        }
    }

    public static void setLeftIcon(TitleBarAction action, Drawable drawable) {
        TitleBar titleBar = action.getTitleBar();
        if (titleBar != null) {
            titleBar.setLeftIcon(drawable);
        }
    }

    /**
     * Null here, too, covers both a missing bar and a bar with no left icon set.
     */
    @Nullable
    public static Drawable getLeftIcon(TitleBarAction action) {
        TitleBar titleBar = action.getTitleBar();
        return titleBar != null ? titleBar.getLeftIcon() : null;
    }

    public static void setRightIcon(TitleBarAction action, @DrawableRes int id) {
        TitleBar titleBar = action.getTitleBar();
        if (titleBar != null) {
            titleBar.setRightIcon(id);
        }
    }

    public static void setRightIcon(TitleBarAction action, Drawable drawable) {
        TitleBar titleBar = action.getTitleBar();
        if (titleBar != null) {
            titleBar.setRightIcon(drawable);
        }
    }

    @Nullable
    public static Drawable getRightIcon(TitleBarAction action) {
        TitleBar titleBar = action.getTitleBar();
        return titleBar != null ? titleBar.getRightIcon() : null;
    }

    /**
     * The first TitleBar found in root's tree, depth first, or null when there is none (or no
     * root).
     */
    @Nullable
    public static TitleBar obtainTitleBar(TitleBarAction action, @Nullable ViewGroup root) {
        // A missing root gives the same result as a tree with no TitleBar in it.
        if (root == null) {
            return null;
        }
        // Children are tried in index order, and each one is searched completely before its next
        // sibling. For a root holding [FrameLayout containing bar A, bar B], the result is A, not
        // the direct child B.
        for (int i = 0; i < root.getChildCount(); i++) {
            View view = root.getChildAt(i);
            // A TitleBar is returned as soon as it is met, and its own children are not searched,
            // because this test comes before the ViewGroup test.
            if (view instanceof TitleBar) {
                return (TitleBar) view;
            }
            if (view instanceof ViewGroup) {
                // Only the subtree root changes between calls. A null result just means this
                // branch had no bar, and the loop goes on to the next sibling.
                TitleBar titleBar = obtainTitleBar(action, (ViewGroup) view);
                if (titleBar != null) {
                    return titleBar;
                }
            }
        }
        return null;
    }
}
