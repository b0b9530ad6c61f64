// Stand-in for the hjq template's base module (com.hjq.base), which is not published: the
// RecyclerView adapter base this app's MyAdapter builds on. The adapter itself and its ViewHolder
// live in BaseAdapterCore (see there why); this class adds the type parameter the app names.
package com.hjq.base;

import android.content.Context;

public abstract class BaseAdapter<VH extends BaseAdapter<?>.ViewHolder> extends BaseAdapterCore {

    public BaseAdapter(Context context) {
        super(context);
    }
}
