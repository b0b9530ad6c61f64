// Stand-in for the hjq template's base module (com.hjq.base), which is not published: the body of
// BaseFragment, the fragment base this app's MyFragment builds on.
//
// Most fragments extend MyFragment without a type argument. In such a raw subclass the generic
// methods declared by BaseFragment itself lose their generics, and findViewById(..) could no longer
// be assigned to a TextView etc. without a cast. Declared here, in a non-generic superclass, they keep
// them.
package com.hjq.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;


/**
 * The view comes from getLayoutId; initView runs once the view exists, and initData on the first
 * resume after that (so a page that is never shown loads nothing).
 */
public abstract class BaseFragmentCore extends Fragment implements View.OnClickListener, BundleAction {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private View mRootView;
    /** Whether initData has run for the current view. */
    private boolean mLoading;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mLoading = false;
        if (getLayoutId() > 0) {
            mRootView = inflater.inflate(getLayoutId(), container, false);
        } else {
            mRootView = null;
        }
        return mRootView;
    }

    /** The root view inflated from getLayoutId(); there is one from onCreateView on. */
    @NonNull
    @Override
    public View getView() {
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mLoading && mRootView != null) {
            mLoading = true;
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mRootView = null;
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    /** Finds a view in this fragment's layout. */
    public <V extends View> V findViewById(@IdRes int id) {
        return mRootView == null ? null : mRootView.findViewById(id);
    }

    public void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(getContext(), clazz));
    }

    /* Clicks: the fragment itself listens to the views given to setOnClickListener. */

    @Override
    public void onClick(View view) {
    }

    public void setOnClickListener(@IdRes int... ids) {
        for (int id : ids) {
            View view = findViewById(id);
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }

    public void setOnClickListener(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    /* Resources. */

    public int getColor(@ColorRes int id) {
        return ContextCompat.getColor(requireContext(), id);
    }

    public Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(requireContext(), id);
    }

    public <S> S getSystemService(@NonNull Class<S> serviceClass) {
        return ContextCompat.getSystemService(requireContext(), serviceClass);
    }

    /* Main-thread posts, dropped when the fragment is destroyed. */

    public Handler getHandler() {
        return HANDLER;
    }

    public boolean post(Runnable r) {
        return postDelayed(r, 0);
    }

    public boolean postDelayed(Runnable r, long delayMillis) {
        return postAtTime(r, SystemClock.uptimeMillis() + Math.max(0, delayMillis));
    }

    public boolean postAtTime(Runnable r, long uptimeMillis) {
        return getHandler().postAtTime(r, this, uptimeMillis);
    }

    public void removeCallbacks(Runnable r) {
        getHandler().removeCallbacks(r);
    }

    public void removeCallbacks() {
        getHandler().removeCallbacksAndMessages(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        removeCallbacks();
    }

    /* Arguments (read through BundleAction). */

    @Nullable
    @Override
    public Bundle getBundle() {
        return getArguments();
    }
}
