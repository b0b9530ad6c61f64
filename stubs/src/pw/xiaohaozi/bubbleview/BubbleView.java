// Stand-in for BubbleView (pw.xiaohaozi.bubbleview), which no registry serves: the members this app calls, written from its callers.
package pw.xiaohaozi.bubbleview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Chat bubble holding its child views (the pointed bubble outline is not drawn here). */
public class BubbleView extends FrameLayout {
    public BubbleView(Context context) {
        this(context, null);
    }

    public BubbleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Minimum width in dp (the library spells it so). */
    public void setMinWhidt(int minWidth) {
        setMinimumWidth((int) (minWidth * getResources().getDisplayMetrics().density + 0.5f));
        requestLayout();
    }
}
