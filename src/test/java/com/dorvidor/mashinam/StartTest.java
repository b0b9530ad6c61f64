/*
 * Drives the app's start screens under Robolectric: the first run from the splash agreement
 * through the language list to the home tabs, a refused agreement, and a later start that meets
 * the server's maintenance flag. It also checks that layout labels follow the stored language and
 * that the Uyghur layout runs right to left. Robolectric records the activities a screen starts
 * but does not launch them. Each step therefore builds the next activity from the Intent that the
 * previous one started. Preferences and the base class's `server` are shared between tests, and
 * the maintenance test restores the flag in a finally block.
 */
package com.dorvidor.mashinam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvidor.lang.LangManager;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.ui.activity.AddXingCheZhengActivity;
import com.dorvidor.mashinam.ui.activity.CheckLangActivity;
import com.dorvidor.mashinam.ui.activity.HomeActivity;
import com.dorvidor.mashinam.ui.activity.SplashActivity;
import com.dorvidor.mashinam.ui.activity.WeihuActivity;
import com.dorvidor.mashinam.ui.adapter.LangListAdapter;
import com.dorvidor.mashinam.ui.fragment.CarFragment;
import com.dorvidor.mashinam.ui.fragment.HomeFragmentNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The first run through the language choice to the home tabs, and later starts. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {

    /**
     * First run: agreeing leads to the language list, which stores the tapped language and opens
     * the home screen. There the second tab brings up CarFragment in the pager.
     */
    @Test
    public void firstRunAgreeChooseLanguageOpensHomeTabs() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The agree button is read only after waitUntil sees it, because the splash may add it
        // after setup() returns.
        waitUntil(() -> splash.findViewById(R.id.agree) != null);
        tap(splash.findViewById(R.id.agree));
        Intent next = nextStarted();
        assertEquals(CheckLangActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        CheckLangActivity lang = Robolectric.buildActivity(CheckLangActivity.class, next).setup().get();
        RecyclerView list = lang.findViewById(R.id.rv_list);
        // Both the adapter's count and its laid-out children are awaited: the tap below needs a
        // real child view at index 0, not just data.
        waitUntil(() -> list.getAdapter().getItemCount() > 1 && list.getChildCount() > 1);
        // The language is read before the tap, so the stored preference can be compared with the
        // row that was actually tapped.
        String chosen = ((LangListAdapter) list.getAdapter()).getData().get(0).getLang();
        tap(list.getChildAt(0).findViewById(R.id.lang_collect_box_name));
        waitUntil(() -> lang.isFinishing());
        Intent home = nextStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(chosen, SharedPreferencesUtils.getLanguage(lang));

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        LinearLayout tabs = activity.findViewById(R.id.box_bottom_Tabs);
        // The five tab views are filled in asynchronously, so the count is polled rather than read
        // once.
        waitUntil(() -> tabs.getChildCount() == 5);
        ViewPager2 pager = activity.findViewById(R.id.vp_homeTab);
        waitUntil(() -> shown(activity, HomeFragmentNew.class));

        // Tab view 1 maps to pager item 1; the wait covers both the page change and CarFragment
        // getting its view.
        tap(tabs.getChildAt(1));
        waitUntil(() -> pager.getCurrentItem() == 1);
        waitUntil(() -> shown(activity, CarFragment.class));
    }

    /** Labels a layout gives show in Chinese, and in Uyghur from the language pack, right to left. */
    @Test
    public void layoutLabelsFollowTheChosenLanguageAndUyghurRunsRightToLeft() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The language is chosen and LangManager is reloaded before the activity is built, so its
        // inflation reads the current language.
        chooseChinese();
        LangManager.getInstance().reload();
        AddXingCheZhengActivity zh = Robolectric.buildActivity(AddXingCheZhengActivity.class).setup().get();
        assertEquals("点击添加行驶证照片", ((TextView) zh.findViewById(R.id.tv_licence_hint)).getText().toString());
        assertEquals("车架号", ((EditText) zh.findViewById(R.id.et_vin)).getHint().toString());
        Button save = zh.findViewById(R.id.btn_save);
        assertEquals("保存", save.getText().toString());
        assertTrue(save instanceof AppCompatButton);
        assertEquals(View.LAYOUT_DIRECTION_LTR, save.getLayoutDirection());

        // Switching to Uyghur sets the "yuyan" key and stores the server's Uyghur language list as
        // "css". A reload is needed before the next inflation picks these up.
        SharedPreferencesUtils.putPreference(app, "yuyan", "ug");
        SharedPreferencesUtils.putPreference(app, "css", post("v1/Lang/getLangList", "", "lang", "ug").get("data").toString());
        LangManager.getInstance().reload();
        AddXingCheZhengActivity ug = Robolectric.buildActivity(AddXingCheZhengActivity.class).setup().get();
        assertEquals("يۈرۈش كىنىشكىسى سۈرىتىنى قوشۇش ئۈچۈن چېكىڭ",
                ((TextView) ug.findViewById(R.id.tv_licence_hint)).getText().toString());
        assertEquals("رامكا نومۇرى", ((EditText) ug.findViewById(R.id.et_vin)).getHint().toString());
        save = ug.findViewById(R.id.btn_save);
        assertEquals("ساقلاش", save.getText().toString());
        assertTrue(save instanceof AppCompatButton);
        // The same button reads its label from the language pack and takes the right-to-left
        // direction, where the Chinese build had left-to-right.
        assertEquals(View.LAYOUT_DIRECTION_RTL, save.getLayoutDirection());
    }

    /**
     * Refusing finishes the splash without starting any other screen; nextStarted() yields null
     * here.
     */
    @Test
    public void refusingTheAgreementClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitUntil(() -> splash.findViewById(R.id.refuse) != null);
        tap(splash.findViewById(R.id.refuse));
        assertTrue(splash.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void laterStartShowsMaintenanceUntilTheFlagIsCleared() {
        // A stored language sets this up as a later start, not the first run with its language
        // choice.
        SharedPreferencesUtils.putPreference(RuntimeEnvironment.getApplication(), "yuyan", "zh");
        // The maintenance flag is switched on before the splash is built, so its first request
        // sees it.
        server.setMaintenance(true);
        try {
            ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
            // One-slot arrays let the waitUntil lambdas hand a value out, since a lambda cannot
            // assign a local.
            Intent[] weihu = new Intent[1];
            waitUntil(() -> (weihu[0] = nextStarted()) != null);
            assertEquals(WeihuActivity.class.getName(), weihu[0].getComponent().getClassName());

            WeihuActivity maintenance = Robolectric.buildActivity(WeihuActivity.class, weihu[0]).setup().get();
            // The flag is cleared before the retry tap, so the maintenance screen's next request
            // finds the server open.
            server.setMaintenance(false);
            tap(maintenance.findViewById(R.id.tertiaryButton));
            waitUntil(maintenance::isFinishing);
            Intent[] home = new Intent[1];
            // Started intents are drained on each poll until one names HomeActivity; any others
            // started meanwhile are skipped.
            waitUntil(() -> {
                Intent i = nextStarted();
                if (i != null && i.getComponent().getClassName().equals(HomeActivity.class.getName())) {
                    home[0] = i;
                }
                return home[0] != null;
            });
            assertNotNull(home[0]);
        } finally {
            // Restored here as well, so a failed assertion cannot leave later tests facing
            // maintenance.
            server.setMaintenance(false);
        }
    }

    /** Whether the home screen holds a fragment of that class, created from its tab's link. */
    private static boolean shown(HomeActivity activity, Class<? extends Fragment> type) {
        // Only the activity's top-level fragments are scanned. A fragment counts as shown once it
        // has a view, which rules out ones added but not yet created.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return true;
            }
        }
        return false;
    }
}
