package apphelper;

import androidx.annotation.StringRes;

import com.dorvidor.lang.LangManager;
import com.dorvidor.mashinam.action.ToastAction;
import com.hjq.toast.ToastUtils;

/**
 * The bodies of {@link ToastAction}'s methods. Every toast goes through ToastUtils, so the text
 * shows whichever screen asked for it.
 */
public class ToastHelper {

    public static void toast(ToastAction action, @StringRes int id) {
        toast(action, LangManager.getString(id));
    }

    public static void toast(ToastAction action, CharSequence text) {
        ToastUtils.show(text);
    }

    /**
     * Shows the object's toString().
     */
    public static void toast(ToastAction action, Object object) {
        toast(action, String.valueOf(object));
    }
}
