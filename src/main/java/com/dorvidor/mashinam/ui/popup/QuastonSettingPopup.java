/*
 * Attached settings popup for a question screen covering text size, a choice of four colors, two
 * switches and a choice among up to three voice people. The constructor stores the question JSON,
 * the language code, the voice list, the currently selected person and a type that decides which
 * prompt is shown and which sections appear. onCreate binds the views, sets texts by type, calls
 * restoreSavedState to paint the stored preferences onto the controls, and then attaches the
 * handlers. Every handler only reports to OnClickPopupListener. The code here only reads
 * preferences, so any saving is up to the listener.
 */
package com.dorvidor.mashinam.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.http.response.VoicePeopleBean;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeView;
import com.lxj.xpopup.core.AttachPopupView;
import com.suke.widget.SwitchButton;

import org.json.JSONObject;

public class QuastonSettingPopup extends AttachPopupView {
    /**
     * 1 shows the "to_next_question2" prompt and ties textSwitch to "dacuotiao". 2 hides the voice
     * section and divider4. Any other value shows "to_next_question" and ties textSwitch to
     * "daduitiao".
     */
    public int popupType;

    public TextView questionText;
    public TextView subtitleText;
    public TextView decreaseSizeText;
    public TextView sizeText;
    public TextView increaseSizeText;
    public ShapeView colorOption1;
    public ShapeView colorOption2;
    public ShapeView colorOption3;
    public ShapeView colorOption4;
    public SwitchButton textSwitch;
    public SwitchButton yueDuSwitch;

    /**
     * Holds the zh and ug voice lists. Only the first three entries of the list chosen by langCode
     * are displayed or selectable.
     */
    public VoicePeopleBean voicePeople;
    public VoicePeopleBean.People selectedPeople; // 当前选中的发音人

    /**
     * "zh" selects the zh voice list and left-to-right content. Every other value selects the ug
     * list.
     */
    public String langCode;
    /**
     * Index into the seven-step size table, where 0 is 70% and 6 is 130%. onCreate replaces the
     * initial 3 with the stored "jiakaosize" value, whose default is 2 (90%).
     */
    public int textSizeIndex = 3;
    public LinearLayout peopleLayout1;
    public LinearLayout peopleLayout2;
    public LinearLayout peopleLayout3;
    public ImageView avatarImage1;
    public ImageView avatarImage2;
    public ImageView avatarImage3;
    public ShapeLinearLayout peopleCard1;
    public ShapeLinearLayout peopleCard2;
    public ShapeLinearLayout peopleCard3;
    public TextView peopleName1;
    public TextView peopleName2;
    public TextView peopleName3;
    /**
     * Read only through optString, so a missing key does not throw.
     */
    public JSONObject questionJson;

    public QuastonSettingPopup(@NonNull Context context, int type, JSONObject question, String langCode, VoicePeopleBean voicePeople, VoicePeopleBean.People selectedPeople) {
        super(context);
        this.questionJson = question;
        this.langCode = langCode;
        this.voicePeople = voicePeople;
        this.selectedPeople = selectedPeople;
        this.popupType = type;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.quaston_setting_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This is read before the handlers are attached, so the first +/- press moves from the
        // stored index. restoreSavedState reads the same key again, but only to fill sizeText.
        textSizeIndex = (Integer) SharedPreferencesUtils.getPreference(getContext(), "jiakaosize", 2);
        questionText = findViewById(R.id.question_text);
        subtitleText = findViewById(R.id.subtitle_text);
        decreaseSizeText = findViewById(R.id.decrease_size_text);
        sizeText = findViewById(R.id.size_text);
        increaseSizeText = findViewById(R.id.increase_size_text);
        colorOption1 = findViewById(R.id.color_option_1);
        colorOption2 = findViewById(R.id.color_option_2);
        colorOption3 = findViewById(R.id.color_option_3);
        colorOption4 = findViewById(R.id.color_option_4);
        textSwitch = findViewById(R.id.text_switch);
        yueDuSwitch = findViewById(R.id.yue_du_switch);

        avatarImage1 = findViewById(R.id.avatar_image_1);
        avatarImage2 = findViewById(R.id.avatar_image_2);
        avatarImage3 = findViewById(R.id.avatar_image_3);
        peopleCard1 = findViewById(R.id.people_card1);
        peopleCard2 = findViewById(R.id.people_card2);
        peopleCard3 = findViewById(R.id.people_card3);
        peopleLayout1 = findViewById(R.id.people_layout_1);
        peopleLayout2 = findViewById(R.id.people_layout_2);
        peopleLayout3 = findViewById(R.id.people_layout_3);

        peopleName1 = findViewById(R.id.people_name_1);
        peopleName2 = findViewById(R.id.people_name_2);
        peopleName3 = findViewById(R.id.people_name_3);

        switch (popupType){
            case 1:
                questionText.setText(questionJson.optString("to_next_question2"));
                break;
            case 2:
                // Only the voice row and its divider are hidden. restoreSavedState still loads
                // avatars and names into those hidden views.
                findViewById(R.id.voice_people_layout).setVisibility(View.GONE);
                findViewById(R.id.divider4).setVisibility(View.GONE);
                break;
            default:
                questionText.setText(questionJson.optString("to_next_question"));
                break;
        }

        // The subtitle comes from "avp" for every popup type.
        subtitleText.setText(questionJson.optString("avp"));

        // 恢复点击的选中状态
        restoreSavedState();

        // The handlers are attached only after restoreSavedState. Because of that, the setChecked
        // calls made during restoring happen before any OnCheckedChangeListener is attached and do
        // not reach the listener as user changes.
        colorOption1.setOnClickListener(this::selectColor1);
        colorOption2.setOnClickListener(this::selectColor2);
        colorOption3.setOnClickListener(this::selectColor3);
        colorOption4.setOnClickListener(this::selectColor4);

        textSwitch.setOnCheckedChangeListener(this::onTextSwitchChanged);
        yueDuSwitch.setOnCheckedChangeListener(this::onYueDuSwitchChanged);
        // Percent labels indexed 0 to 6. The same array is captured by both size handlers, and
        // restoreSavedState builds an identical copy.
        int[] textSizes = new int[]{70, 80, 90, 100, 110, 120, 130};

        decreaseSizeText.setOnClickListener(view -> decreaseTextSize(textSizes, view));
        increaseSizeText.setOnClickListener(view -> increaseTextSize(textSizes, view));

        peopleLayout1.setOnClickListener(this::selectPeople1);
        peopleLayout2.setOnClickListener(this::selectPeople2);
        // The third person is handled inline with the same logic as selectPeople1 and
        // selectPeople2, using list index 2. The active list must therefore hold at least three
        // entries.
        peopleLayout3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(langCode.equals("zh")){
                    listener.onClickPepoleListener(voicePeople.getZh().get(2));
                }else {
                    listener.onClickPepoleListener(voicePeople.getUg().get(2));
                }
                dismiss();
            }
        });
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    /**
     * This overloads View.setOnClickListener with the popup's own callback interface, which
     * receives every setting change.
     */
    public void setOnClickListener(OnClickPopupListener listener) {
        this.listener = listener;
    }

    public OnClickPopupListener listener;

    // 颜色点击处理
    private void selectColor1(View view) {
        // The handler reports the color and then restyles the swatches at once, so the highlight
        // follows the tap even though nothing is stored here.
        listener.onClickColorListener(1);
        applyColorSelection(1);
    }

    private void selectColor2(View view) {
        listener.onClickColorListener(2);
        applyColorSelection(2);
    }

    private void selectColor3(View view) {
        listener.onClickColorListener(3);
        applyColorSelection(3);
    }

    private void selectColor4(View view) {
        listener.onClickColorListener(4);
        applyColorSelection(4);
    }

    // 应用颜色选择状态
    public final void applyColorSelection(int color) {
        switch (color) {
            case 1:
                colorOption1.getShapeDrawableBuilder().setStrokeWidth(4).setStrokeColor(getResources().getColor(R.color.jiakao_uphold)).intoBackground();
                colorOption2.getShapeDrawableBuilder().setStrokeWidth(0).intoBackground();
                colorOption3.getShapeDrawableBuilder().setStrokeWidth(0).intoBackground();
                colorOption4.getShapeDrawableBuilder().setStrokeWidth(0).intoBackground();
                break;
            case 2:
                colorOption1.getShapeDrawableBuilder().setStrokeWidth(0).intoBackground();
                colorOption2.getShapeDrawableBuilder().setStrokeWidth(4).setStrokeColor(getResources().getColor(R.color.jiakao_uphold)).intoBackground();
                colorOption3.getShapeDrawableBuilder().setStrokeWidth(0).intoBackground();
                colorOption4.getShapeDrawableBuilder().setStrokeWidth(0).intoBackground();
                break;
            case 3:
                colorOption1.getShapeDrawableBuilder().setStrokeWidth(0).intoBackground();
                colorOption2.getShapeDrawableBuilder().setStrokeWidth(0).intoBackground();
                colorOption3.getShapeDrawableBuilder().setStrokeWidth(4).setStrokeColor(getResources().getColor(R.color.jiakao_uphold)).intoBackground();
                colorOption4.getShapeDrawableBuilder().setStrokeWidth(0).intoBackground();
                break;
            case 4:
                colorOption1.getShapeDrawableBuilder().setStrokeWidth(0).intoBackground();
                colorOption2.getShapeDrawableBuilder().setStrokeWidth(0).intoBackground();
                colorOption3.getShapeDrawableBuilder().setStrokeWidth(0).intoBackground();
                colorOption4.getShapeDrawableBuilder().setStrokeWidth(4).setStrokeColor(getResources().getColor(R.color.jiakao_uphold)).intoBackground();
                break;
        }
    }

    // 恢复 SharedPreferences 中保存的状态
    public final void restoreSavedState() {
        // 恢复颜色选择
        int color = (Integer) SharedPreferencesUtils.getPreference(getContext(), "jiakaocolor", 1);
        // With no stored "jiakaocolor" the default is 1, so the first swatch is outlined.
        applyColorSelection(color);

        // 恢复开关状态
        int practiceJumpChecked = (Integer) SharedPreferencesUtils.getPreference(getContext(), "daduitiao", 0);
        // Each switch preference is compared against 1, so any other stored number, including the
        // default 0, leaves the switch off.
        int examJumpChecked = (Integer) SharedPreferencesUtils.getPreference(getContext(), "dacuotiao", 0);
        int yuedu = (Integer) SharedPreferencesUtils.getPreference(getContext(), "jiakaoyuedu", 0);

        int textSize = (Integer) SharedPreferencesUtils.getPreference(getContext(), "jiakaosize", 2);
        int[] textSizes = new int[]{70, 80, 90, 100, 110, 120, 130};
        // The stored value is an index, not a percentage. For example, a stored 4 shows "110%" and
        // the default 2 shows "90%".
        sizeText.setText(textSizes[textSize] + "%");

        // For type 1 the text switch reflects "dacuotiao" (the exam-mode jump setting).
        // For every other type it reflects "daduitiao".
        if(popupType == 1){
            if (examJumpChecked == 1) {
                textSwitch.setChecked(true);
            } else {
                textSwitch.setChecked(false);
            }
        }else {
            if (practiceJumpChecked == 1) {
                textSwitch.setChecked(true);
            } else {
                textSwitch.setChecked(false);
            }
        }


        // yueDuSwitch reflects "jiakaoyuedu" for every popup type.
        if(yuedu ==1){
            yueDuSwitch.setChecked(true);
        }else {
            yueDuSwitch.setChecked(false);
        }

        // 恢复发音人选择
        if (langCode.equals("zh")) {
            // The loop runs over the whole list, but the switch only handles positions 0 to 2.
            // Later entries are skipped, and with fewer than three entries the remaining slots
            // keep their layout defaults.
            for (int i = 0; i < voicePeople.getZh().size(); i++) {
                VoicePeopleBean.People people = voicePeople.getZh().get(i);
                switch (i) {
                    case 0:
                        GlideApp.with(getContext())
                                .load(Utils.getUrl(Utils.getUrl(people.getAvatar())))
                                .circleCrop()
                                .into(avatarImage1);
                        peopleName1.setText(people.getName());
                        // The selection card is shown by comparing names, not object identity, so
                        // selectedPeople may be a different instance from the list entry with the
                        // same name.
                        if (people.getName().equals(selectedPeople.getName())) {
                            peopleCard1.setVisibility(View.VISIBLE);
                        } else {
                            peopleCard1.setVisibility(View.GONE);
                        }
                        break;
                    case 1:
                        GlideApp.with(getContext())
                                .load(Utils.getUrl(people.getAvatar()))
                                .circleCrop()
                                .into(avatarImage2);
                        peopleName2.setText(people.getName());
                        if (people.getName().equals(selectedPeople.getName())) {
                            peopleCard2.setVisibility(View.VISIBLE);
                        } else {
                            peopleCard2.setVisibility(View.GONE);
                        }
                        break;
                    case 2:
                        GlideApp.with(getContext())
                                .load(Utils.getUrl(people.getAvatar()))
                                .circleCrop()
                                .into(avatarImage3);
                        peopleName3.setText(people.getName());
                        if (people.getName().equals(selectedPeople.getName())) {
                            peopleCard3.setVisibility(View.VISIBLE);
                        } else {
                            peopleCard3.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        } else {
            // Mirrors the zh branch slot for slot, using the ug list.
            for (int i = 0; i < voicePeople.getUg().size(); i++) {
                VoicePeopleBean.People people = voicePeople.getUg().get(i);
                switch (i) {
                    case 0:
                        GlideApp.with(getContext())
                                .load(Utils.getUrl(people.getAvatar()))
                                .circleCrop()
                                .into(avatarImage1);
                        peopleName1.setText(people.getName());
                        if (people.getName().equals(selectedPeople.getName())) {
                            peopleCard1.setVisibility(View.VISIBLE);
                        } else {
                            peopleCard1.setVisibility(View.GONE);
                        }
                        break;
                    case 1:
                        GlideApp.with(getContext())
                                .load(Utils.getUrl(people.getAvatar()))
                                .circleCrop()
                                .into(avatarImage2);
                        peopleName2.setText(people.getName());
                        if (people.getName().equals(selectedPeople.getName())) {
                            peopleCard2.setVisibility(View.VISIBLE);
                        } else {
                            peopleCard2.setVisibility(View.GONE);
                        }
                        break;
                    case 2:
                        GlideApp.with(getContext())
                                .load(Utils.getUrl(people.getAvatar()))
                                .circleCrop()
                                .into(avatarImage3);
                        peopleName3.setText(people.getName());
                        if (people.getName().equals(selectedPeople.getName())) {
                            peopleCard3.setVisibility(View.VISIBLE);
                        } else {
                            peopleCard3.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        }
    }

    // 处理 TextSwitch 的改变
    private void onTextSwitchChanged(SwitchButton view, boolean isChecked) {
        // The switch state is forwarded unchanged. Which preference it stands for depends on
        // popupType, as restoreSavedState shows.
        listener.onClickTextTiaoZhuanListener(isChecked);
    }

    // 处理 YueduSwitch 的改变
    private void onYueDuSwitchChanged(SwitchButton view, boolean isChecked) {
        listener.onClickYueDuListener(isChecked);
    }

    // 减少字体大小
    private void decreaseTextSize(int[] textSizes, View view) {
        // The guard keeps the index within 0 to 6, so a press at 0 does nothing and the listener
        // is not called. For example, index 2 becomes 1, shows "80%" and reports 1.
        if (textSizeIndex > 0 && textSizeIndex <= 6) {
            textSizeIndex--; // 减一个值
            sizeText.setText(textSizes[textSizeIndex] + "%");
            listener.onClickTextSizeListener(textSizeIndex);
        }
    }

    // 增加字体大小
    private void increaseTextSize(int[] textSizes, View view) {
        // The upper mirror of decreaseTextSize. Index 5 becomes 6, shows "130%" and reports 6, and
        // a further press at 6 does nothing.
        if (textSizeIndex >= 0 && textSizeIndex < 6) {
            textSizeIndex++; // 增加一个值
            sizeText.setText(textSizes[textSizeIndex] + "%");
            listener.onClickTextSizeListener(textSizeIndex);
        }
    }

    // 选择发音人1
    private void selectPeople1(View view) {
        // The person is picked by list position according to langCode. The popup closes right
        // after the listener call, so the selection card is not redrawn here.
        if(langCode.equals("zh")){
            listener.onClickPepoleListener(voicePeople.getZh().get(0));
        }else {
            listener.onClickPepoleListener(voicePeople.getUg().get(0));
        }
        dismiss();
    }

    // 选择发音人2
    private void selectPeople2(View view) {
        if(langCode.equals("zh")){
            listener.onClickPepoleListener(voicePeople.getZh().get(1));
        }else {
            listener.onClickPepoleListener(voicePeople.getUg().get(1));
        }
        dismiss();
    }

    // 监听点击事件的接口
    public interface OnClickPopupListener {
        /**
         * colorIndex is the 1-based swatch number, 1 to 4.
         */
        void onClickColorListener(int colorIndex);

        void onClickTextTiaoZhuanListener(boolean isChecked);

        void onClickYueDuListener(boolean isChecked);

        /**
         * textIndex is a position in the 70%–130% table from 0 to 6, not a percentage.
         */
        void onClickTextSizeListener(int textIndex);

        /**
         * Receives the entry taken from the list chosen by langCode.
         */
        void onClickPepoleListener(VoicePeopleBean.People people);
    }
}
