/*
 * Hosts the AI chat screen: it installs a language-aware layout inflater factory, applies the
 * language, colors the system bars by night mode and hands any stored user to AiContext. It then
 * loads a GptFragment into the container and links it to the side drawer. Picking a conversation
 * in the drawer loads it by parent id and stops any voice playback; the fragment's listener can
 * open the drawer, reload a parent id or start login.
 */
package com.dorvidor.mashinam.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.view.LayoutInflaterCompat;

import com.dorvidor.ai.AiContext;
import com.dorvidor.ai.AiDrawerLayout;
import com.dorvidor.ai.GptFragment;
import com.dorvidor.ai.util.VoicePlayUtil;
import com.dorvidor.lang.LayoutInflaterFactoryImpl;
import com.dorvidor.lang.Tool.LangTool;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.http.response.LoginBean;
import com.gyf.immersionbar.ImmersionBar;

public class GptActivity extends GptActivityKt {

    public AiDrawerLayout drawerLayout;

    public LayoutInflaterFactoryImpl factory;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The factory must be set before super.onCreate, because a LayoutInflater accepts only one
        // factory and the activity's own setup would otherwise install one first. It is kept in a
        // field so applyLanguage can use it after setContentView.
        LayoutInflaterCompat.setFactory2(getLayoutInflater(), factory = new LayoutInflaterFactoryImpl());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gpt);
        LangTool.applyLanguage(factory);

        boolean isDark = SharedPreferencesUtils.isNightMode(this);
        // Dark status-bar icons are used in day mode and light icons in night mode; both bars take
        // the chat's start color.
        ImmersionBar.with(this)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
                .statusBarDarkFont(!isDark)
                .statusBarColor(R.color.color_gpt_start)
                .navigationBarColor(R.color.color_gpt_start)
                .init();
        // The chat's sign-in state (AiContext) is fed only when the user info is fetched; a user kept from an
        // earlier run is passed on here.
        LoginBean user = SharedPreferencesUtils.getUserInfo(this);
        if (user != null) {
            // The avatar path is passed through Utils.getUrl before AiContext gets it.
            AiContext.setUser(user.getUserId(), Utils.getUrl(user.getAvatarUrl()));
        }
        drawerLayout = findViewById(R.id.drawerLayout);
        GptFragment gptFragment = new GptFragment();
        loadRootFragment(R.id.fragment_container_view, gptFragment);
        // A drawer pick gives the conversation's parent id.
        drawerLayout.setOnclickListener(parentId -> loadParentAndStopVoice(gptFragment, parentId));
        gptFragment.setPageListener(new GptFragment.GptPageListener() {

            @Override
            public void stopMusic() {

            }

            @Override
            public void syncParentId(long parentId) {
                gptFragment.loadParent(parentId);
            }

            @Override
            public void opDrawer() {
                drawerLayout.openDrawer(Gravity.LEFT);
            }

            @Override
            public void intentLogin() {
                Intent login = new Intent(GptActivity.this, LoginActivity.class);
                startActivity(login);
            }
        });
    }

    /**
     * Static, so it holds no activity reference; the fragment is passed in. Voice is stopped only
     * when the shared player reports it is playing.
     */
    public static void loadParentAndStopVoice(GptFragment gptFragment, long parentId) {
        gptFragment.loadParent(parentId);
        if (VoicePlayUtil.getInstance(AiContext.getAppContext()).isPlaying()) {
            VoicePlayUtil.getInstance(AiContext.getAppContext()).stop();
        }
    }
}
