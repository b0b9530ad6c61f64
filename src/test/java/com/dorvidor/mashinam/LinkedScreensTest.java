/*
 * Checks activities that are reached only through home navbar links whose part before '?' is the
 * activity's class name. Each test opens home; clickNavbar taps the matching row and checks the
 * started Intent's target, and open builds that activity through Robolectric's setup. The tests
 * cover screens with fixed content, screens filled from the server (licence types, new-car
 * filters, a trim comparison, a panorama image) and a signed-in owner's car list. After each test
 * the token header is reset, so a sign-in does not carry into the next test's requests.
 */
package com.dorvidor.mashinam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.ui.activity.ChoiceJiaKaoTypeActivity;
import com.dorvidor.mashinam.ui.activity.DataLoadingActivity;
import com.dorvidor.mashinam.ui.activity.JiaKaoShouCangActivity;
import com.dorvidor.mashinam.ui.activity.NewCarActivity;
import com.dorvidor.mashinam.ui.activity.Open3DActivity;
import com.dorvidor.mashinam.ui.activity.QiChePKActivity;
import com.dorvidor.mashinam.ui.activity.QiCheWeiZhangActivity;
import com.dorvidor.mashinam.ui.activity.StartQuestionActivity;
import com.dorvidor.mashinam.ui.activity.TestActivity;
import com.dorvidor.mashinam.ui.activity.UserAddressListActivity;
import com.dorvidor.mashinam.ui.activity.VRActivity;
import com.dorvidor.mashinam.ui.fragment.QiChePkFragment;
import com.google.gson.JsonElement;
import com.hjq.http.EasyConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/** Screens that no code starts, opened from the class-name links of the home navbar (home-data.json). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp") // a tall screen: the navbar grid lays out all its items
public class LinkedScreensTest extends AppTestBase {

    private Application app;

    @Before
    public void chosenLanguage() throws Exception {
        app = RuntimeEnvironment.getApplication();
        chooseChinese();
    }

    @After
    public void signOut() {
        // EasyConfig is one instance for the whole process, so a token added by signIn would
        // otherwise stay on later requests.
        EasyConfig.getInstance().addHeader("token", "");
    }

    @Test
    public void screensOfFixedContentOpenFromTheirLinks() {
        View home = openHome();
        Intent test = clickNavbar(home, TestActivity.class);
        assertEquals("链接打开的测试页", test.getStringExtra("test"));
        // TestActivity shows the text of its "test" extra in tv_test, so both must read the same.
        assertEquals("链接打开的测试页", ((TextView) open(TestActivity.class, test).findViewById(R.id.tv_test)).getText().toString());

        // These screens are only checked to build with a title bar; the address screen only that
        // it does not finish itself at once.
        assertNotNull(open(DataLoadingActivity.class, clickNavbar(home, DataLoadingActivity.class)).findViewById(R.id.titleBar));
        assertNotNull(open(Open3DActivity.class, clickNavbar(home, Open3DActivity.class)).findViewById(R.id.titleBar));
        Activity address = open(UserAddressListActivity.class, clickNavbar(home, UserAddressListActivity.class));
        assertTrue(address.findViewById(android.R.id.content) != null && !address.isFinishing());

        // The collection prototype: ten fixed rows, each opening the question screen.
        JiaKaoShouCangActivity collect = open(JiaKaoShouCangActivity.class, clickNavbar(home, JiaKaoShouCangActivity.class));
        RecyclerView rows = collect.findViewById(R.id.rv_list);
        waitUntil(() -> rows.getChildCount() > 0);
        assertEquals(10, rows.getAdapter().getItemCount());
        tap(rows.getChildAt(0));
        assertEquals(StartQuestionActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void screensOfServerDataOpenFromTheirLinks() {
        View home = openHome();
        // Licence types and qualifications from v1/jkQuestion/intData.
        ChoiceJiaKaoTypeActivity choice = open(ChoiceJiaKaoTypeActivity.class, clickNavbar(home, ChoiceJiaKaoTypeActivity.class));
        RecyclerView licences = choice.findViewById(R.id.rv_list1);
        waitUntil(() -> licences.getChildCount() > 0);
        // One row per jk_licences entry from the server.
        assertEquals(server.table("jk_licences").size(), licences.getAdapter().getItemCount());
        assertTrue(texts(licences).contains("小车"));
        // A licence and a qualification picked, submitting closes the screen.
        tap(licences.getChildAt(0));
        RecyclerView qualifications = choice.findViewById(R.id.rv_list2);
        waitUntil(() -> qualifications.getChildCount() > 0);
        tap(qualifications.getChildAt(0));
        tap(choice.findViewById(R.id.btn_submit));
        // isFinishing is already true right after the tap, so submitting finishes the screen
        // without waiting.
        assertTrue(choice.isFinishing());

        // New cars: filter chips from series/newCarFilter.
        NewCarActivity newCars = open(NewCarActivity.class, clickNavbar(home, NewCarActivity.class));
        waitUntil(() -> ((RecyclerView) newCars.findViewById(R.id.recy_1)).getChildCount() > 0);
        assertTrue(texts(newCars.findViewById(R.id.recy_1)).contains("轿车"));

        // Comparison of the link's trims.
        Intent pkLink = clickNavbar(home, QiChePKActivity.class);
        // The link carries two trim ids, comma-separated, in the "id" extra.
        assertEquals("1011,1131", pkLink.getStringExtra("id"));
        QiChePKActivity pk = open(QiChePKActivity.class, pkLink);
        // The comparison fragments are searched among all of the activity's fragments until one
        // shows the expected trim text; texts here is one joined string, so contains matches a
        // substring.
        waitUntil(() -> {
            for (Fragment f : pk.getSupportFragmentManager().getFragments()) {
                if (f instanceof QiChePkFragment && f.getView() != null && texts(f.getView()).contains("40 TFSI")) return true;
            }
            return false;
        });

        // The panorama named by the link, downloaded and shown.
        Intent vrLink = clickNavbar(home, VRActivity.class);
        // The panorama URL travels under the extra key " " (a single space) and is built from
        // server.url().
        assertEquals(server.url() + "images/vr/pano-2048x1024.png", vrLink.getStringExtra(" "));
        VRActivity vr = open(VRActivity.class, vrLink);
        // find looks for the ImageView inside the panorama view; the wait ends only once it holds
        // a decoded bitmap.
        ImageView pano = find(vr.findViewById(R.id.vrPanoramaView), ImageView.class);
        waitUntil(() -> pano.getDrawable() instanceof BitmapDrawable);
        // The bitmap must be 2048 px wide, the full width of the served image.
        assertEquals(2048, ((BitmapDrawable) pano.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void signedInOwnerSeesHisCarsFromTheLink() throws Exception {
        // The owner signs in before home is opened, so the car list request carries his token.
        signIn("13800000002");
        QiCheWeiZhangActivity cars = open(QiCheWeiZhangActivity.class, clickNavbar(openHome(), QiCheWeiZhangActivity.class));
        RecyclerView list = cars.findViewById(R.id.recyclerView_qiCheWeiZhang);
        waitUntil(() -> list.getChildCount() > 0 && texts(list).contains("卡罗拉 1.5L"));
    }

    // ---- helpers ----

    /** Taps the navbar item whose link names the screen and returns the started Intent. */
    private static Intent clickNavbar(View home, Class<? extends Activity> screen) {
        // A link matches when its part before '?' equals the class name exactly, so no suffix
        // guard is needed; if several rows match, the last one wins.
        int position = -1;
        for (int i = 0; i < server.table("navbar").size(); i++) {
            JsonElement link = server.table("navbar").get(i).getAsJsonObject().get("link");
            if (link.getAsString().split("\\?")[0].equals(screen.getName())) position = i;
        }
        RecyclerView navbar = home.findViewById(R.id.typeRecyclerView);
        int at = position;
        // Waits for the navbar to hold the row, scrolls to it and waits for its view holder, since
        // rows that are not laid out have none to tap.
        waitUntil(() -> navbar.getAdapter().getItemCount() > at);
        navbar.scrollToPosition(at);
        waitUntil(() -> navbar.findViewHolderForAdapterPosition(at) != null);
        tap(navbar.findViewHolderForAdapterPosition(at).itemView);
        Intent started = nextStarted();
        // Checks that the tapped row started the named screen before its Intent is returned.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup drives the activity through create, start, postCreate, resume and visible, so its
        // views exist on return.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The texts under root, joined with "|". */
    private static String texts(View root) {
        StringBuilder out = new StringBuilder();
        if (root instanceof TextView) out.append(((TextView) root).getText()).append('|');
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.append(texts(((ViewGroup) root).getChildAt(i)));
        }
        return out.toString();
    }
}
