package com.dorvidor.lang;

import android.content.res.Resources;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The resources of a screen, whose texts come from the language pack while the chosen language
 * differs from the resources' (zh): so texts the code reads with getString(R.string.x) follow the
 * chosen language as LangManager.getString does. Everything else is loaded by the screen's own
 * resources' implementation (themes, drawables, night colours), which these share.
 */
public class LangResources extends Resources {

    private final Resources base;

    @SuppressWarnings("deprecation")
    private LangResources(Resources base) {
        super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
        this.base = base;
    }

    /** Resources over base that share its implementation, or null where they can't. */
    public static LangResources wrap(Resources base) {
        try {
            Method getImpl = Resources.class.getDeclaredMethod("getImpl");
            Method setImpl = Resources.class.getDeclaredMethod("setImpl", getImpl.getReturnType());
            getImpl.setAccessible(true);
            setImpl.setAccessible(true);
            LangResources res = new LangResources(base);
            setImpl.invoke(res, getImpl.invoke(base));
            // Drawables named in XML are loaded with the class loader of the resources they come from.
            Field loader = Resources.class.getDeclaredField("mClassLoader");
            loader.setAccessible(true);
            loader.set(res, loader.get(base));
            return res;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    /** The resources these were made from. */
    public Resources getBase() {
        return base;
    }

    @Override
    public CharSequence getText(int id) throws NotFoundException {
        CharSequence text = super.getText(id);
        if (LangManager.getInstance().isLanguageChanged()) {
            String packed = LangManager.getInstance().packText(getResourceEntryName(id));
            if (!TextUtils.isEmpty(packed)) {
                return packed;
            }
        }
        return text;
    }

    @Override
    public CharSequence getText(int id, CharSequence def) {
        return id != 0 ? getText(id) : def;
    }
}
