/*
 * Every view the inflater asks for passes through onCreateView. The view is built first; record
 * then scans its XML attributes for six language-dependent names and stores a ViewAttrs for each
 * match, in a map keyed by the view. The public apply() walks that map and lets each ViewAttrs set
 * its value again, so it should run after the language pack has been reloaded. Views whose layout
 * holds none of those attributes are never stored.
 */
package com.dorvidor.lang;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvidor.lang.attr.GravityAttrs;
import com.dorvidor.lang.attr.HintViewAttrs;
import com.dorvidor.lang.attr.LayoutDiractionAttrs;
import com.dorvidor.lang.attr.RotationAttrs;
import com.dorvidor.lang.attr.TextDiractionAttrs;
import com.dorvidor.lang.attr.TextViewAttrs;
import com.dorvidor.lang.attr.ViewAttrs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Creates the views of the layouts it inflates and remembers their language-dependent attributes
 * (text, hint, gravity, rotation, directions), so that apply() can set them again in the current
 * language. Views are created by AppCompat's delegate where the context is an AppCompatActivity (so
 * AppCompat and Material widgets stay as they would be without this factory), else here. A view
 * inflated while the chosen language differs from the resources' (LangManager.isLanguageChanged)
 * gets its texts in that language at once, so layouts inflated later (fragments, rows, dialogs)
 * follow it too.
 */
public class LayoutInflaterFactoryImpl implements LayoutInflater.Factory2 {

    /**
     * Tried in order for unqualified tag names: "TextView" resolves on the first prefix as
     * android.widget.TextView, while "View" fails there and resolves on the second.
     */
    private static final String[] PREFIXES = {"android.widget.", "android.view.", "android.webkit."};

    /**
     * Keys are held weakly, so a view no longer referenced by its screen drops out without any
     * removal here.
     */
    private final Map<View, List<ViewAttrs>> views = new WeakHashMap<>();

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        View view = null;
        AppCompatActivity activity = appCompatActivity(context);
        if (activity != null) {
            // The delegate can return null for tags it doesn't map to a widget of its own; those
            // fall through to createView.
            view = activity.getDelegate().createView(parent, name, context, attrs);
        }
        if (view == null) {
            view = createView(name, context, attrs);
        }
        if (view != null) {
            List<ViewAttrs> list = record(view, context, attrs);
            // In zh the resources already hold the right texts, so only other languages re-set the
            // attributes at inflation time.
            if (list != null && LangManager.getInstance().isLanguageChanged()) {
                apply(view, list);
            }
        }
        return view;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // The factory overload without a parent goes through the same path with a null parent.
        return onCreateView(null, name, context, attrs);
    }

    /** Sets every recorded attribute again. */
    public void apply() {
        // Each ViewAttrs decides from its entryType and entryName what to set on its view.
        for (Map.Entry<View, List<ViewAttrs>> entry : views.entrySet()) {
            apply(entry.getKey(), entry.getValue());
        }
    }

    private static void apply(View view, List<ViewAttrs> list) {
        for (ViewAttrs attr : list) {
            attr.apply(view);
        }
    }

    private static AppCompatActivity appCompatActivity(Context context) {
        // The inflating context may be a theme wrapper around the activity, so the base contexts
        // are unwrapped until an activity or a non-wrapper context is reached; the latter gives
        // null.
        while (context instanceof ContextWrapper) {
            if (context instanceof AppCompatActivity) {
                return (AppCompatActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private View createView(String name, Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // A dotted name is a full class name, such as a library or custom view, and is created
        // without a prefix; null leaves creation to the inflater.
        if (name.contains(".")) {
            return tryCreate(inflater, name, null, attrs);
        }
        for (String prefix : PREFIXES) {
            View view = tryCreate(inflater, name, prefix, attrs);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    private View tryCreate(LayoutInflater inflater, String name, String prefix, AttributeSet attrs) {
        try {
            return inflater.createView(name, prefix, attrs);
        } catch (ClassNotFoundException | InflateException e) {
            return null;
        }
    }

    private List<ViewAttrs> record(View view, Context context, AttributeSet attrs) {
        List<ViewAttrs> list = new ArrayList<>();
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            ViewAttrs attr;
            switch (attrs.getAttributeName(i)) {
                case "text": attr = new TextViewAttrs(); break;
                case "hint": attr = new HintViewAttrs(); break;
                case "gravity": attr = new GravityAttrs(); break;
                case "rotation": attr = new RotationAttrs(); break;
                case "layoutDirection": attr = new LayoutDiractionAttrs(); break;
                case "textDirection": attr = new TextDiractionAttrs(); break;
                default: continue;
            }
            String value = attrs.getAttributeValue(i);
            // Only references carry a resource id: "@string/title" gives entryType "string" and
            // entryName "title", while a literal "center" gives resId 0, entryType "center" and an
            // empty entryName.
            int resId = value != null && value.startsWith("@") ? attrs.getAttributeResourceValue(i, 0) : 0;
            if (resId != 0) {
                attr.entryType = context.getResources().getResourceTypeName(resId);
                attr.entryName = context.getResources().getResourceEntryName(resId);
            } else {
                attr.entryType = value == null ? "" : value;
            }
            list.add(attr);
        }
        // Null tells onCreateView there is nothing to apply.
        if (list.isEmpty()) {
            return null;
        }
        views.put(view, list);
        return list;
    }
}
