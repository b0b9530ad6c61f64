// Stand-in for Fragmentation (me.yokeyword.fragmentation), which no registry serves: the members this app calls, written from its callers.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;

/** Base activity of the library; the app uses it only as a plain AppCompatActivity. */
public class SupportActivity extends AppCompatActivity {
}
