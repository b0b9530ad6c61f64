/*
 * Shows a centred popup asking the user to read the user agreement and privacy policy, and reports
 * the user's choice through a callback. Once the popup's layout is inflated, onCreate finds the
 * three views, builds the notice text with two clickable titles and attaches the button handlers.
 * Each button first dismisses the popup and then passes a code to the listener: 1 for agree, 2 for
 * refuse. Both handlers call the listener directly, so setOnClickListener has to be called before
 * the user can tap a button. Tapping a bracketed title starts WebViewActivity with that document's
 * url and a display name.
 */
package com.dorvidor.mashinam.ui.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.constants.GlobalConstants;
import com.dorvidor.mashinam.helper.NoLineCllikcSpan;
import com.dorvidor.mashinam.ui.activity.WebViewActivity;
import com.lxj.xpopup.core.CenterPopupView;

public class UserXieYiPopup extends CenterPopupView {
    /**
     * Both URL fields are read only when a link is tapped, so a caller that replaces one after
     * onCreate still changes the page that opens.
     */
    public String userAgreementUrl = GlobalConstants.HOST + "/provider_files/28/web/377b0b3471dc68e944e2c6ac02c51d18.html";
    public String privacyPolicyUrl = GlobalConstants.HOST + "/provider_files/28/web/1f85f49d22f3fa36451dd85bf63257a1.html";
    /**
     * Receives 1 on agree and 2 on refuse. It is set only through setOnClickListener.
     */
    public OnClickPopupListener listener;
    public TextView contentText;
    public TextView agreeButton;
    public TextView refuseButton;

    public interface OnClickPopupListener {
        void onClickListener(int type);
    }

    public UserXieYiPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_user_xieyi;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        agreeButton = findViewById(R.id.agree);
        refuseButton = findViewById(R.id.refuse);
        contentText = findViewById(R.id.content);
        // Must run after contentText is looked up, because setupContentText writes straight into
        // that view.
        setupContentText();
        agreeButton.setOnClickListener(this::onAgreeClick);
        refuseButton.setOnClickListener(this::onRefuseClick);
    }

    private void onAgreeClick(View v) {
        // Dismissing before notifying means that whatever the listener opens next appears while
        // this popup is already closing.
        dismiss();
        listener.onClickListener(1);
    }

    private void onRefuseClick(View v) {
        dismiss();
        listener.onClickListener(2);
    }

    public final void setupContentText() {
        // Pieces are appended in reading order: the intro, the linked agreement title, a joining
        // character, the linked privacy title, then the closing sentence.
        SpannableStringBuilder builder = new SpannableStringBuilder("欢迎使用Mashinam! 在您使用前，请您认真阅读");

        // 添加「用户协议」,并设置超链接效果
        SpannableString userAgreementSpan = new SpannableString("《用户协议》");
        // The colour and click spans each cover the whole bracketed title, from 0 to its length.
        // SPAN_EXCLUSIVE_EXCLUSIVE stops text appended right beside a title from picking up its
        // colour or link.
        userAgreementSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.command)), 0, "《用户协议》".length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        userAgreementSpan.setSpan((new NoLineCllikcSpan() {
            @SuppressLint("InlinedApi")
            @Override
            public void onClick(@NonNull View view) {
                // Uses the popup's own context. "url" selects the page, and "name" is the title
                // passed along with it.
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("url", userAgreementUrl);
                intent.putExtra("name", "用户协议");
                getContext().startActivity(intent);
            }
        }), 0,"《用户协议》".length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(userAgreementSpan);

        // 添加「与」
        builder.append("与");
        // 添加「隐私政策」,并设置超链接效果
        SpannableString privacyPolicySpan = new SpannableString("《隐私政策》");
        privacyPolicySpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.command)), 0, "《用户协议》".length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyPolicySpan.setSpan(new NoLineCllikcSpan() {
            @SuppressLint("InlinedApi")
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("url", privacyPolicyUrl);
                intent.putExtra("name", "隐私政策");
                getContext().startActivity(intent);
            }
        }, 0,"《隐私政策》".length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(privacyPolicySpan);
        // 设置到文本视图
        builder.append("，以了解我们的服务内容和我们在收集和使用您相关个人信息时的处理规则。");
        // setText keeps the spans because the builder is itself Spannable. A plain String would
        // lose both colour and links.
        contentText.setText(builder);
        // 启用文本超链接
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    // 设置回调
    public void setOnClickListener(OnClickPopupListener onClickListener) {
        // Replaces any listener set earlier, so only one receiver gets the button codes.
        listener = onClickListener;
    }
}
