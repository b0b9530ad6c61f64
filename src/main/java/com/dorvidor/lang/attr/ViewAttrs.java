package com.dorvidor.lang.attr;

import android.view.View;

/**
 * One attribute of an inflated view that follows the language: entryType is the resource type
 * (e.g. "string") or the literal value, entryName the resource entry name.
 */
public abstract class ViewAttrs {

    public String entryType = "";

    public String entryName = "";

    public abstract void apply(View view);
}
