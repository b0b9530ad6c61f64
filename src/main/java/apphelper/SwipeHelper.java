package apphelper;

import com.dorvidor.mashinam.action.SwipeAction;

/**
 * The body of {@link SwipeAction#isSwipeEnable()}: every screen may be swiped away unless it says
 * otherwise.
 */
public class SwipeHelper {

    public static boolean isSwipeEnable(SwipeAction action) {
        return true;
    }
}
