// Stand-in for QuickSideBar (com.bigkoo.quicksidebar), which no registry serves: the members this app calls, written from its callers.
package com.bigkoo.quicksidebar.listener;

public interface OnQuickSideBarTouchListener {
    /** The letter under the finger changed; y is the touch's y in the side bar. */
    void onLetterChanged(String letter, int position, float y);

    /** True when a touch on the side bar starts, false when it ends. */
    void onLetterTouching(boolean touching);
}
