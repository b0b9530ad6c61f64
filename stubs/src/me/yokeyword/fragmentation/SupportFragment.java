// Stand-in for Fragmentation (me.yokeyword.fragmentation), which no registry serves: the members this app calls, written from its callers.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;

/** Base fragment of the library; the app uses it only as a plain Fragment. */
public class SupportFragment extends Fragment {
}
