/*
 * Launches the app from the package manager's launch Intent and builds the activity it names under
 * Robolectric, then prints that screen's view tree. It then walks the first run: tap the agree
 * control, build the next started activity, tap the first language row, and, once the language
 * screen is finishing, build and print whatever it started. Every screen goes through show, which
 * resolves the Intent's component class reflectively, waits, and hands the decor view to the
 * recursive dump.
 */
package com.dorvidor.mashinam;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command: launches the app the way the launcher does (MAIN/LAUNCHER intent) under
 * Robolectric against the stand-in server, goes through the first run (agree, first language) and
 * prints what each screen shows. Not named *Test, so the suite skips it; run:
 * mvn -B -q -Dtest=LaunchApp test
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp extends AppTestBase {

    @Test
    public void launch() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        Activity splash = show(intent);
        View agree = splash.findViewById(R.id.agree);
        // A first screen without an agree control ends the walk after its own dump; no later
        // screen is built.
        if (agree == null) {
            return;
        }
        tap(agree);
        Activity lang = show(nextStarted());
        RecyclerView list = lang.findViewById(R.id.rv_list);
        // The language rows are not there right after setup, so row 0 can only be read once the
        // child count rises above zero.
        waitUntil(() -> list.getChildCount() > 0);
        tap(list.getChildAt(0).findViewById(R.id.lang_collect_box_name));
        // The next Intent is taken only after the language screen is finishing, so the screen it
        // started is the one printed.
        waitUntil(lang::isFinishing);
        show(nextStarted());
    }

    /**
     * Needs an explicit Intent whose component names an Activity subclass; asSubclass throws
     * ClassCastException for any other class.
     */
    private static Activity show(Intent intent) throws Exception {
        Class<? extends Activity> cls =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        long end = System.currentTimeMillis() + 3000;
        // The condition ignores the activity and passes only once 3000 ms of wall-clock time have
        // gone by, so each screen is printed no sooner than three seconds after setup.
        waitUntil(() -> System.currentTimeMillis() > end);
        System.out.println("== " + cls.getName());
        dump(activity.getWindow().getDecorView(), "");
        return activity;
    }

    /**
     * Prints one line per view, depth first, each child indented two spaces more than its parent,
     * e.g. `  TextView #title "Hi"`; a GONE view is skipped with its whole subtree, while
     * INVISIBLE ones still print.
     */
    private static void dump(View v, String indent) {
        if (v.getVisibility() == View.GONE) {
            return;
        }
        StringBuilder s = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                s.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException e) {
                // Ids with no resource entry, such as ones generated at runtime, make
                // getResourceEntryName throw Resources.NotFoundException, so they print as hex,
                // e.g. " #0x1".
                s.append(" #0x").append(Integer.toHexString(v.getId()));
            }
        }
        // Only TextViews (Buttons included) with non-empty text get a quoted string.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            s.append(" \"").append(((TextView) v).getText()).append('"');
        }
        System.out.println(s);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
