/*
 * Swipe check that defers to SwipeHelper, passing the implementing object.
 */
package com.dorvidor.mashinam.action;

import apphelper.SwipeHelper;

/**
 * 侧滑意图
 */
public interface SwipeAction {

    /**
     * 是否使用侧滑
     */
    default boolean isSwipeEnable() {
        return SwipeHelper.isSwipeEnable(this);
    }
}
