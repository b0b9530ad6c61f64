/*
 * Shows a centred popup in which the user confirms having read a report note and a user
 * authorization agreement, and confirms being the vehicle owner or authorised by the owner. After
 * the layout is inflated, onCreate finds the views, fills the notice text according to the stored
 * language and attaches the button handlers. Each button dismisses the popup and then calls the
 * listener with 1 for agree or 2 for refuse, so setOnClickListener has to be called before either
 * button is used. The linked titles start WebViewActivity with only a "url" extra.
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
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.ui.activity.WebViewActivity;
import com.hjq.shape.view.ShapeTextView;
import com.lxj.xpopup.core.CenterPopupView;

public class UserXieYiPopup2 extends CenterPopupView {
    /**
     * Like userAuthorizationUrl, this is read only when the link is tapped, so reassigning the
     * public field later changes the page that opens.
     */
    public String reportNoteUrl = GlobalConstants.HOST + "/provider_files/31/web/93e0d5a94a3f102339875f2fa1bc59e8.html";
    public String userAuthorizationUrl = GlobalConstants.HOST + "/provider_files/31/web/91e7a2e1ba3b1ef065dbd838df1cf9f1.html";
    public OnClickPopupListener listener;
    public TextView contentText;
    /**
     * Declared as ShapeTextView, so the agree and refuse ids in this layout must be of that type.
     * Otherwise the assignment in onCreate fails with a ClassCastException.
     */
    public ShapeTextView agreeButton;
    public ShapeTextView refuseButton;

    public interface OnClickPopupListener {
        void onClickListener(int type);
    }

    public UserXieYiPopup2(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_user_xieyi2;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        agreeButton = findViewById(R.id.agree);
        refuseButton = findViewById(R.id.refuse);
        contentText = findViewById(R.id.content);
        // Must come after contentText is assigned, because both language branches write into it.
        setupAgreementText();
        agreeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss runs before the listener, matching the refuse handler. A listener that
                // shows another screen does so after this popup has started closing.
                dismiss();
                listener.onClickListener(1);
            }
        });
        refuseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                listener.onClickListener(2);
            }
        });
    }

    /**
     * Only "ug" and "zh" fill contentText; any other language value leaves the text from the
     * layout unchanged. Both branches add the same three bracketed titles in the same order. The
     * first opens reportNoteUrl, the second opens userAuthorizationUrl, and the third is only
     * coloured. Each span runs from 0 to its own title's length, so if a title changes, its
     * literal has to change in all three places it appears.
     */
    public final void setupAgreementText() {

        // The language key comes from SharedPreferencesUtils. A switch on a String throws
        // NullPointerException if that call returns null.
        switch (SharedPreferencesUtils.getLanguage(getContext())){
            case "ug":
                // Pieces are appended in logical reading order. The TextView lays the
                // Arabic-script text out right to left on screen.
                SpannableStringBuilder builder = new SpannableStringBuilder("مەن");

                // 添加「报告说明」,并设置超链接效果
                SpannableString reportNoteSpan = new SpannableString("«دوكلات چۈشەندۈرۈشى»");
                reportNoteSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.green77FF99)), 0, "«دوكلات چۈشەندۈرۈشى»".length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The parentheses around the anonymous span change nothing. Like the second title,
                // it just opens its URL in WebViewActivity without a name extra.
                reportNoteSpan.setSpan((new NoLineCllikcSpan() {
                    @SuppressLint("InlinedApi")
                    @Override
                    public void onClick(@NonNull View view) {
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtra("url", reportNoteUrl);
                        getContext().startActivity(intent);
                    }
                }), 0,"«دوكلات چۈشەندۈرۈشى»".length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(reportNoteSpan);

                // 添加「，」
                builder.append("،");
                // 添加「用户授权协议」,并设置超链接效果
                SpannableString userAuthorizationSpan = new SpannableString("«ئىشلەتكۈچىلەر ھوقۇق بېرىش كېلىشىمى»");
                userAuthorizationSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.green77FF99)), 0, "«ئىشلەتكۈچىلەر ھوقۇق بېرىش كېلىشىمى»".length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                userAuthorizationSpan.setSpan(new NoLineCllikcSpan() {
                    @SuppressLint("InlinedApi")
                    @Override
                    public void onClick(@NonNull View view) {
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtra("url", userAuthorizationUrl);
                        getContext().startActivity(intent);
                    }
                }, 0,"«ئىشلەتكۈچىلەر ھوقۇق بېرىش كېلىشىمى»".length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(userAuthorizationSpan);
                // This connecting text follows the second title directly. Because spans are
                // exclusive at both ends, it stays uncoloured.
                builder.append("نى ئوقۇدۇم،");
                SpannableString ownerSpan = new SpannableString("«ماشىنا ئىگىسىنىڭ ئۆزى ياكى ماشىنا ئىگىسى»");
                ownerSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.green77FF99)), 0, "«ماشىنا ئىگىسىنىڭ ئۆزى ياكى ماشىنا ئىگىسى»".length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(ownerSpan);
                builder.append("نىڭ ھوقۇق بېرىشى بىلەن بۇ مۇلازىمەتنى ئىشلەتكەنلىكىمنى جەزملەشتۈرىمەن");
                contentText.setText(builder);
                break;
            case "zh":
                // A separate name is needed because case labels without braces share one scope, so
                // builder from the "ug" case cannot be declared again here.
                SpannableStringBuilder builder2 = new SpannableStringBuilder("我已阅读");

                // 添加「报告说明」,并设置超链接效果
                SpannableString reportNoteSpan2 = new SpannableString("《报告说明》");
                reportNoteSpan2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.green77FF99)), 0, "《报告说明》".length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                reportNoteSpan2.setSpan((new NoLineCllikcSpan() {
                    @SuppressLint("InlinedApi")
                    @Override
                    public void onClick(@NonNull View view) {
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtra("url", reportNoteUrl);
                        getContext().startActivity(intent);
                    }
                }), 0,"《报告说明》".length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder2.append(reportNoteSpan2);
                // 添加「，」
                builder2.append("，");
                // 添加「用户授权协议」,并设置超链接效果
                SpannableString userAuthorizationSpan2 = new SpannableString("《用户授权协议》");
                userAuthorizationSpan2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.green77FF99)), 0, "《用户授权协议》".length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                userAuthorizationSpan2.setSpan(new NoLineCllikcSpan() {
                    @SuppressLint("InlinedApi")
                    @Override
                    public void onClick(@NonNull View view) {
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtra("url", userAuthorizationUrl);
                        getContext().startActivity(intent);
                    }
                }, 0,"《用户授权协议》".length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder2.append(userAuthorizationSpan2);
                // Appended straight after the second title with no punctuation between them.
                builder2.append("我确认");
                SpannableString ownerSpan2 = new SpannableString("《是车主本人或经过车主授权》");
                ownerSpan2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.green77FF99)), 0, "《是车主本人或经过车主授权》".length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder2.append(ownerSpan2);
                builder2.append("使用该服务");
                contentText.setText(builder2);
                break;
        }

        // Runs for every language value, including one that matched no case. It is what lets taps
        // on the click spans reach their onClick.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onShow() {
        // Only delegates to the popup base class; this adds no show-time behaviour of its own.
        super.onShow();
    }

    @Override
    public void onDismiss() {
        // Only delegates to the base class. The button handlers call dismiss() before they notify
        // the listener.
        super.onDismiss();
    }

    // 设置回调
    public void setOnClickListener(OnClickPopupListener onClickListener) {
        // Replaces any earlier listener. Whichever listener is set last receives the 1 or 2 code.
        listener = onClickListener;
    }
}
