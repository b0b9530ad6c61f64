// Stand-in for the hjq template's base module (com.hjq.base), which is not published: the fragment
// base this app's MyFragment builds on. The view, click, resource, post and argument members are in
// BaseFragmentCore (see there why); this class adds the attached activity.
package com.hjq.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

public abstract class BaseFragment<A extends BaseActivity> extends BaseFragmentCore {

    private A mActivity;

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (A) requireActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    /** The activity this fragment is attached to, null once detached. */
    public A getAttachActivity() {
        return mActivity;
    }

    /** Started from the attached activity, which hands the result to callback. */
    public void startActivityForResult(Class<? extends Activity> clazz, BaseActivity.OnActivityCallback callback) {
        mActivity.startActivityForResult(clazz, callback);
    }

    public void startActivityForResult(Intent intent, BaseActivity.OnActivityCallback callback) {
        mActivity.startActivityForResult(intent, null, callback);
    }
}
