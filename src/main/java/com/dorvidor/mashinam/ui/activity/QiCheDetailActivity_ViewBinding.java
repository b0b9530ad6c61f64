/*
 * Wires a QiCheDetailActivity to its layout: it finds views by id, stores some of them in the
 * activity's fields, and points every clickable view at the activity's single onClick method. The
 * constructor does all the lookups and listener setup at once, and unbind undoes both. Each
 * clickable view is also kept in a field of this object, so unbind can later detach its listener.
 * The object must be unbound at most once, because unbind clears the target and refuses a second
 * call.
 */
package com.dorvidor.mashinam.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvidor.mashinam.R;
import com.google.android.material.appbar.AppBarLayout;

public class QiCheDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, which is also how a repeated
   * unbind is detected.
   */
  public QiCheDetailActivity target;

  /**
   * Holds the view with id iv_back, kept only so unbind can remove its click listener.
   */
  public View btnCanshuView;

  public View ivHeartView;

  public View ibShareView;

  /**
   * The views held in clickView1 to clickView6 have a click handler but no activity field, so
   * these references are the only way unbind can reach them.
   */
  public View clickView1;

  public View clickView2;

  public View clickView3;

  public View clickView4;

  public View clickView5;

  public View clickView6;

  @UiThread
  public QiCheDetailActivity_ViewBinding(QiCheDetailActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QiCheDetailActivity_ViewBinding(final QiCheDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the given description if no view has this
    // id, so a missing id in the layout stops binding here rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'btnCanshu' and method 'onClick'");
    target.btnCanshu = view;
    btnCanshuView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, then forwards
    // the tapped view to the activity, whose onClick tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvWan = Utils.findRequiredViewAsType(source, R.id.tv_wan, "field 'mTvWan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivHeart, "field 'ivHeart' and method 'onClick'");
    // castView checks that the found view really is an AppCompatImageView before storing it, and
    // fails with the field description if not.
    target.ivHeart = Utils.castView(view, R.id.ivHeart, "field 'ivHeart'", AppCompatImageView.class);
    ivHeartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibShare, "field 'ibShare' and method 'onClick'");
    target.ibShare = Utils.castView(view, R.id.ibShare, "field 'ibShare'", AppCompatImageButton.class);
    ibShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.appBar = Utils.findRequiredViewAsType(source, R.id.abl_car_detail, "field 'appBar'", AppBarLayout.class);
    // line1, line2, line3, ic_check, ic_pk and ic_new_pk get only a click handler, so nothing is
    // written to the activity for them.
    view = Utils.findRequiredView(source, R.id.line1, "method 'onClick'");
    clickView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line2, "method 'onClick'");
    clickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line3, "method 'onClick'");
    clickView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_check, "method 'onClick'");
    clickView4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_pk, "method 'onClick'");
    clickView5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_new_pk, "method 'onClick'");
    clickView6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QiCheDetailActivity target = this.target;
    // A second call finds target already null and throws, so the same binding cannot be undone
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's references so views from the finished layout are not held through its
    // fields.
    target.btnCanshu = null;
    target.mTvWan = null;
    target.ivHeart = null;
    target.ibShare = null;
    target.appBar = null;

    // Removes each listener before dropping the reference, since the anonymous listeners capture
    // the activity and would otherwise keep it reachable from the views.
    btnCanshuView.setOnClickListener(null);
    btnCanshuView = null;
    ivHeartView.setOnClickListener(null);
    ivHeartView = null;
    ibShareView.setOnClickListener(null);
    ibShareView = null;
    clickView1.setOnClickListener(null);
    clickView1 = null;
    clickView2.setOnClickListener(null);
    clickView2 = null;
    clickView3.setOnClickListener(null);
    clickView3 = null;
    clickView4.setOnClickListener(null);
    clickView4 = null;
    clickView5.setOnClickListener(null);
    clickView5 = null;
    clickView6.setOnClickListener(null);
    clickView6 = null;
  }
}
