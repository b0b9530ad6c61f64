/*
 * Connects the activity's back and share buttons to its onClick through DebouncingOnClickListener,
 * and keeps the two views so unbind can detach them. unbind can run only once.
 */
package com.dorvidor.mashinam.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvidor.mashinam.R;

public class QiCheImageActivity_ViewBinding implements Unbinder {
    public QiCheImageActivity target;

    public View viewShare;

    public View viewBack;

    @UiThread
    public QiCheImageActivity_ViewBinding(QiCheImageActivity target) {
        // Uses the window's decor view as the root in which both buttons are looked up.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QiCheImageActivity_ViewBinding(final QiCheImageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the text names the method the missing view
        // was bound to.
        view = Utils.findRequiredView(source, R.id.btn_share, "method 'onClick'");
        viewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        QiCheImageActivity target = this.target;
        // A second unbind call throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        viewShare.setOnClickListener(null);
        viewShare = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
