package com.dorvidor.mashinam;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.dorvidor.mashinam.ui.activity.HomeActivity;
import com.dorvidor.mashinam.ui.fragment.HomeFragmentNew;
import com.hjq.http.EasyConfig;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServer;

/**
 * Shared by the app's tests: the stand-in server on the port the app's setting names by default
 * (the port of ReleaseServer.URL, 127.0.0.1:18080 unless mashinam.server says otherwise), and waiting for answers that arrive on OkHttp's threads.
 */
public abstract class AppTestBase {

    protected static StubServer server;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = StubServer.start(java.net.URI.create(ReleaseServer.URL).getPort());
        }
    }

    /** Runs the main looper, its clock moving on, until the condition holds; at most 10 seconds. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The activity the app started last, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The first view of the given type under root, or null. */
    protected static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * What pulling the list up does: the layout's load-more listener. (Only the refresh-layout kernel is
     * served, with no footer to pull, so the pull itself can't be made here.)
     */
    protected static void loadMore(SmartRefreshLayout layout) {
        try {
            java.lang.reflect.Field f = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
            f.setAccessible(true);
            ((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) f.get(layout)).onLoadMore(layout);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The home tab (the first tab of HomeActivity), once its sections are built. */
    protected static View openHome() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View[] view = new View[1];
        waitUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeFragmentNew && f.getView() != null
                        && ((LinearLayout) f.getView().findViewById(R.id.line_box)).getChildCount() > 0) {
                    view[0] = f.getView();
                }
            }
            return view[0] != null;
        });
        return view[0];
    }

    /** The app as after its first run: Chinese chosen, and its texts ("css") taken from the server. */
    protected static void chooseChinese() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtils.putPreference(app, "yuyan", "zh");
        try {
            SharedPreferencesUtils.putPreference(app, "css", post("v1/Lang/getLangList", "", "lang", "zh").get("data").toString());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Signs in through the server's SMS login and stores the token and user the way the app does. */
    protected static void signIn(String phone) {
        Application app = RuntimeEnvironment.getApplication();
        try {
            post("api/user/sendSms", "", "phone", phone);
            String token = post("api/user/mobileLogin", "", "phone", phone, "sms_code", server.smsCode(phone))
                    .getJSONObject("data").getString("token");
            SharedPreferencesUtils.putPreference(app, "user_token", token);
            EasyConfig.getInstance().addHeader("token", token);
            SharedPreferencesUtils.putPreference(app, "user_info", post("api/user/detail", token).get("data").toString());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A form POST to the stand-in server with this token, as the app sends it; the reply's JSON. */
    protected static JSONObject post(String path, String token, String... params) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
        }
        Request request = new Request.Builder().url(server.url() + path).header("token", token).header("lang", "zh")
                .post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string());
        }
    }

    protected static View content(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    protected static void tap(View view) { assertTrue("no size: " + view, view.getWidth() > 0 && view.getHeight() > 0); view.performClick(); }
}
