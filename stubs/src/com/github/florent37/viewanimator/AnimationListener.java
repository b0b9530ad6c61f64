// Stand-in for ViewAnimator (com.github.florent37.viewanimator), which no registry serves: the members this app calls, written from its callers.
package com.github.florent37.viewanimator;

import android.view.View;

public class AnimationListener {
    private AnimationListener() {
    }

    public interface Start {
        void onStart();
    }

    public interface Stop {
        void onStop();
    }

    /** Receives each animated value of AnimationBuilder.custom for the view. */
    public interface Update {
        void update(View view, float value);
    }
}
