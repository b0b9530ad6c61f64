package apphelper;

import androidx.annotation.StringRes;

import com.dorvidor.mashinam.action.ToastAction;
import com.dorvidor.mashinam.common.MyApplication;
import com.hjq.toast.ToastUtils;

/**
 * The bodies of {@link ToastAction}'s methods. Every toast goes through ToastUtils, so the text
 * shows whichever screen asked for it.
 */
public class ToastHelper {

    public static void toast(ToastAction action, @StringRes int id) {
        toast(action, MyApplication.getInstance().getString(id));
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
