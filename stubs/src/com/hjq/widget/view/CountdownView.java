// Stand-in for the hjq template's widget module (com.hjq.widget), which is not published: the
// "get code" button. start() disables it and counts down the seconds on it, then puts the old text
// back and enables it again.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CountdownView extends TextView {

    /** Length of one countdown, in seconds. */
    private static final int TOTAL_SECOND = 60;

    private int mCurrentSecond;
    private boolean mRunning;
    private CharSequence mRecordText;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mCurrentSecond == 0) {
                stop();
                return;
            }
            setText(mCurrentSecond + " s");
            mCurrentSecond--;
            postDelayed(this, 1000);
        }
    };

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        removeCallbacks(mTick);
        if (!mRunning) {
            mRecordText = getText();
            mRunning = true;
        }
        setEnabled(false);
        mCurrentSecond = TOTAL_SECOND;
        post(mTick);
    }

    private void stop() {
        removeCallbacks(mTick);
        mRunning = false;
        setText(mRecordText);
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        // A countdown left running would post to a view that is gone.
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }
}
