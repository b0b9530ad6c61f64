// Stand-in for TitleBar (com.hjq.bar), which no registry serves: the members this app calls, written
// from its call sites. A FrameLayout with a left, a centred title and a right text view; the left and
// right views may carry an icon. Clicks go to the OnTitleBarListener.
package com.hjq.bar;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hjq.bar.style.LightBarStyle;

public class TitleBar extends FrameLayout implements View.OnClickListener {

    /** Style given to bars created from now on. */
    private static ITitleBarStyle sDefaultStyle = new LightBarStyle();

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;

    private OnTitleBarListener mListener;

    /** 0 = no tint set. */
    private int mLeftIconTint;
    private int mRightIconTint;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        // Unlike the library's bar, which reads its own XML attributes such as a title, this stub
        // passes the layout attributes only to FrameLayout, so any title, icons or colours set
        // that way in a layout are ignored.
        super(context, attrs);
        ITitleBarStyle style = sDefaultStyle;
        int textColor = style.getTextColor(context);
        int padding = dp(12);

        mLeftView = newTextView(context, textColor, padding);
        mLeftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mTitleView = newTextView(context, textColor, padding);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleView.setMaxWidth(getResources().getDisplayMetrics().widthPixels * 2 / 3);
        mRightView = newTextView(context, textColor, padding);
        mRightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

        addView(mTitleView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        addView(mLeftView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        addView(mRightView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));

        setMinimumHeight(dp(48));
        // A background from the layout wins over the style's.
        if (getBackground() == null) {
            setBackground(style.getTitleBarBackground(context));
        }
        setLeftIcon(style.getBackIcon(context));
        setRightIcon((Drawable) null);
        setTitle("");

        mLeftView.setOnClickListener(this);
        mTitleView.setOnClickListener(this);
        mRightView.setOnClickListener(this);
    }

    private TextView newTextView(Context context, int textColor, int padding) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setPadding(padding, 0, padding, 0);
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setTextColor(textColor);
        view.setCompoundDrawablePadding(dp(4));
        // Press state as the real bar's buttons have: the text colour faintly over the bar.
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed},
                new ColorDrawable((textColor & 0x00FFFFFF) | 0x26000000));
        background.addState(new int[]{}, new ColorDrawable(0x00000000));
        view.setBackground(background);
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** Sets the style of the title bars created after this call; existing bars keep theirs. */
    public static void setDefaultStyle(ITitleBarStyle style) {
        sDefaultStyle = style;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void onClick(View view) {
        if (mListener == null) {
            return;
        }
        if (view == mLeftView) {
            mListener.onLeftClick(this);
        } else if (view == mTitleView) {
            mListener.onTitleClick(this);
        } else if (view == mRightView) {
            mListener.onRightClick(this);
        }
    }

    public TextView getLeftView() {
        return mLeftView;
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public TextView getRightView() {
        return mRightView;
    }

    public TitleBar setTitle(int id) {
        return setTitle(getResources().getString(id));
    }

    public TitleBar setTitle(CharSequence title) {
        mTitleView.setText(title);
        mTitleView.setVisibility(TextUtils.isEmpty(title) ? INVISIBLE : VISIBLE);
        return this;
    }

    public CharSequence getTitle() {
        return mTitleView.getText();
    }

    public TitleBar setTitleColor(int color) {
        mTitleView.setTextColor(color);
        return this;
    }

    public TitleBar setLeftTitle(int id) {
        return setLeftTitle(getResources().getString(id));
    }

    public TitleBar setLeftTitle(CharSequence text) {
        mLeftView.setText(text);
        updateVisibility(mLeftView);
        return this;
    }

    public CharSequence getLeftTitle() {
        return mLeftView.getText();
    }

    public TitleBar setRightTitle(int id) {
        return setRightTitle(getResources().getString(id));
    }

    public TitleBar setRightTitle(CharSequence text) {
        mRightView.setText(text);
        updateVisibility(mRightView);
        return this;
    }

    public CharSequence getRightTitle() {
        return mRightView.getText();
    }

    public TitleBar setLeftIcon(int id) {
        return setLeftIcon(id == 0 ? null : ContextCompat.getDrawable(getContext(), id));
    }

    /** null removes the icon. */
    public TitleBar setLeftIcon(Drawable drawable) {
        tint(drawable, mLeftIconTint);
        mLeftView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        updateVisibility(mLeftView);
        return this;
    }

    public Drawable getLeftIcon() {
        return mLeftView.getCompoundDrawablesRelative()[0];
    }

    public TitleBar setRightIcon(int id) {
        return setRightIcon(id == 0 ? null : ContextCompat.getDrawable(getContext(), id));
    }

    /** null removes the icon. */
    public TitleBar setRightIcon(Drawable drawable) {
        tint(drawable, mRightIconTint);
        mRightView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        updateVisibility(mRightView);
        return this;
    }

    public Drawable getRightIcon() {
        return mRightView.getCompoundDrawablesRelative()[2];
    }

    /** Tints the left icon now and any left icon set later. */
    public TitleBar setLeftIconTint(int color) {
        mLeftIconTint = color;
        tint(getLeftIcon(), color);
        return this;
    }

    /** Tints the right icon now and any right icon set later. */
    public TitleBar setRightIconTint(int color) {
        mRightIconTint = color;
        tint(getRightIcon(), color);
        return this;
    }

    /** A button with neither text nor icon is hidden; it keeps its place as an anchor. */
    private static void updateVisibility(TextView view) {
        Drawable[] icons = view.getCompoundDrawablesRelative();
        boolean empty = TextUtils.isEmpty(view.getText()) && icons[0] == null && icons[2] == null;
        view.setVisibility(empty ? INVISIBLE : VISIBLE);
    }

    private static void tint(Drawable drawable, int color) {
        if (drawable != null && color != 0) {
            drawable.mutate().setTint(color);
        }
    }
}
