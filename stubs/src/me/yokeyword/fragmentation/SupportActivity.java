// Stand-in for Fragmentation (me.yokeyword.fragmentation), which no registry serves: the members this app calls, written from its callers.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;

/** Base activity of the library: an AppCompatActivity that can put a root fragment in a container. */
public class SupportActivity extends AppCompatActivity {

    /** Shows the fragment as the only one in the container. */
    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        getSupportFragmentManager().beginTransaction().replace(containerId, toFragment).commitNow();
    }
}
