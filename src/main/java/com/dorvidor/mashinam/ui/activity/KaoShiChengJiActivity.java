/*
 * Shows the score screen after an exam or a practice module and uploads the answers. initView
 * binds the views, styles them and builds the link text. initData then loads the label JSON and
 * the stored course bean, and calls setHomeData, which reads the correct and wrong answer lists
 * from the file URI in the intent, fills the percentages, counts and pass/fail text, and posts
 * both lists to the server. setAppFonts runs last and fills the static labels. The complete
 * button, the right title and the inline link each finish this activity together with others that
 * MyApplication tracks.
 */
package com.dorvidor.mashinam.ui.activity;

import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.lang.LangManager;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.common.MyApplication;
import com.dorvidor.mashinam.helper.Arith;
import com.dorvidor.mashinam.helper.EventMassege;
import com.dorvidor.mashinam.helper.JiaKaoFileUtil;
import com.dorvidor.mashinam.helper.NoLineCllikcSpan;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.helper.TypeFaceHelper;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.QuastionSaveLogApi;
import com.dorvidor.mashinam.http.response.JiaKaoQuestionBean;
import com.dorvidor.mashinam.widget.CircleProgressView;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.shape.view.ShapeTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class KaoShiChengJiActivity extends MyActivity {

    /**
     * mProegress1 shows the share of exam questions answered and is only set in exam mode;
     * mProegress2 shows the share answered correctly.
     */
    private CircleProgressView mProegress1, mProegress2;

    private TextView mTvLeiXing, mTvLeiXingValue, mTvTiLeiXing, mTvTiLeiXingValue,
            mTvSize, mTvSizeValue, mTvTime, mTvTimeValue, mTvPrensent, mTvPrensentValue, mTvRemark;
    private TextView mTvZuoTiPrensent, mTvDaDui, mTvDaCuo, mTvHeGe, mTvXieYi;
    private ShapeTextView mTvStart;
    private LinearLayout mLineTimeBox, mLineJiGeBox;

    /**
     * Label texts keyed by names such as "current_type". When null, setAppFonts does nothing and
     * setHomeData falls back to an empty JSONObject, so each optString lookup yields an empty
     * string.
     */
    private JSONObject appfonts;
    /**
     * Both lists are filled in setHomeData from the answer file, and their sizes give the correct
     * and wrong counts.
     */
    private List<String> daDuiList;
    private List<String> daCuoList;
    private JiaKaoQuestionBean.CourseBean jiakaotypeBean;
    /**
     * type_id and course_id stay empty until setHomeData overwrites them, which happens before
     * saveHomeData sends them; course_id also chooses the points rule in the pass check.
     */
    private String type_id = "";
    private String course_id = "";

    /**
     * Runs from initView, so every view is bound before initData fills any of them.
     */
    private void init() {
        mProegress1 = findViewById(R.id.proegress1);
        mProegress2 = findViewById(R.id.proegress2);
        mTvLeiXing = findViewById(R.id.tv_leixing);
        mTvLeiXingValue = findViewById(R.id.tv_leixing_value);
        mTvTiLeiXing = findViewById(R.id.tv_tileixing);
        mTvTiLeiXingValue = findViewById(R.id.tv_tileixing_value);
        mTvSize = findViewById(R.id.tv_shuliang);
        mTvSizeValue = findViewById(R.id.tv_shuliang_value);
        mTvTime = findViewById(R.id.tv_time);
        mTvTimeValue = findViewById(R.id.tv_time_value);
        mTvPrensent = findViewById(R.id.tv_jige);
        mTvPrensentValue = findViewById(R.id.tv_jige_value);
        mTvRemark = findViewById(R.id.tv_remark);
        mTvZuoTiPrensent = findViewById(R.id.tv_prensent);
        mTvDaDui = findViewById(R.id.tv_dadui);
        mTvDaCuo = findViewById(R.id.tv_dacuo);
        mTvHeGe = findViewById(R.id.tv_hege);
        mTvStart = findViewById(R.id.tv_start);
        mLineTimeBox = findViewById(R.id.line_time_box);
        mLineJiGeBox = findViewById(R.id.line_jige_box);
        mTvXieYi = findViewById(R.id.tv_xiyi);

        // Registers tv_start so that taps on it reach onClick.
        setOnClickListener(R.id.tv_start);

        // Only the five caption labels get the Basma typeface here; the course value gets it later
        // in setHomeData when its style is not "kemu1".
        if (LangManager.getInstance().isUyghur()) {
            Typeface typeface = TypeFaceHelper.getBasmaTypeface(this);
            mTvLeiXing.setTypeface(typeface);
            mTvTiLeiXing.setTypeface(typeface);
            mTvSize.setTypeface(typeface);
            mTvTime.setTypeface(typeface);
            mTvPrensent.setTypeface(typeface);
        }
        mTvZuoTiPrensent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Must come after mTvXieYi is bound, because the method writes straight into it.
        initSpannableText();
    }

    private void initSpannableText() {
        // Only "zh" and "ug" build a link; for any other language the view keeps its layout text,
        // but the movement method below is still set.
        String language = SharedPreferencesUtils.getLanguage(getContext());
        if (language.equals("zh")) {
            SpannableStringBuilder sb = new SpannableStringBuilder("答错的考试题可以在上页的 ");
            SpannableString ss = new SpannableString("《错答题》");
            // The range 0 to 5 spans all five characters of the bracketed title, so the colour and
            // the click cover the whole link.
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new NoLineCllikcSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    // A tap closes the tracked activities and this one, then posts an EventMassege
                    // with code 118 and an empty payload for EventBus subscribers to handle.
                    MyApplication.finishActivities();
                    KaoShiChengJiActivity.this.finish();
                    EventMassege eventMassege = new EventMassege(118, "");
                    EventBus.getDefault().post(eventMassege);
                }
            }, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.append(ss);
            sb.append("中重新练习");
            mTvXieYi.setText(sb);
        } else if (language.equals("ug")) {
            SpannableStringBuilder sb = new SpannableStringBuilder("خاتا ئىشلىگەن سۇئاللارنى ئالدىنقى بەتتىكى ");
            SpannableString ss = new SpannableString("«خاتا ئىشلىگىنىم»");
            // The range 0 to 17 covers the whole quoted Uyghur title, guillemets included.
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)), 0, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new NoLineCllikcSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    MyApplication.finishActivities();
                    KaoShiChengJiActivity.this.finish();
                    EventMassege eventMassege = new EventMassege(118, "");
                    EventBus.getDefault().post(eventMassege);
                }
            }, 0, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.append(ss);
            sb.append("دىن قايتا مەشىق قىلالايسىز");
            mTvXieYi.setText(sb);
        }
        // Without LinkMovementMethod the TextView would not pass taps to the clickable span.
        mTvXieYi.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 上传答题记录
     *
     * @param correctly 对的题库
     * @param wrong 错的题库
     */
    private void saveHomeData(String correctly, String wrong) {
        // Both callbacks leave the screen unchanged, so the upload result never shows in the UI.
        EasyHttp.post(this)
                .api(new QuastionSaveLogApi()
                        .setCorrectly(correctly)
                        .setWrong(wrong)
                        .setType_id(type_id)
                        .setCourse_id(course_id))
                .request(new OnHttpListener<HttpData>() {

                    @Override
                    public void onSucceed(HttpData result) {
                        result.getData();
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });
    }

    /**
     * 设置UI值
     */
    private void setAppFonts(){
        // The title bar texts are set here as well, so they depend on the same label JSON.
        if(appfonts != null){
            mTvLeiXing.setText(appfonts.optString("current_type")+":");
            mTvTiLeiXing.setText(appfonts.optString("typeofassociation")+":");
            mTvSize.setText(appfonts.optString("general_questions")+":");
            mTvTime.setText(appfonts.optString("test_time")+":");
            mTvPrensent.setText(appfonts.optString("standard_conformity")+":");
            mTvStart.setText(appfonts.optString("complete"));
            mTvRemark.setText(appfonts.optString("xxamination_rules"));

            getTitleBar().setTitle(appfonts.optString("my_grades"));
            getTitleBar().setRightTitle(appfonts.optString("startover"));

        }
    }

    /**
     *  UI值逻辑
     * */
    private void setHomeData(){
        // This local copy shadows the field so that the optString calls below cannot hit a null
        // reference.
        JSONObject appfonts = this.appfonts != null ? this.appfonts : new JSONObject();
        int sizeInt = 0;// 全部提数
        int sizeIntDui = 0;// 题库正确数
        int sizeIntCuo = 0;// 错题数
        int sizeIntYiDa = 0;// 已答题数
        String size = getString("size");// 考试总提数

        double valueSizeDui = 0.0;
        double valueSizeKaoShi = 0.0;

        // 拿到两个题库文件
        Uri mUri = getIntent().getParcelableExtra("fileUri");
        // Index 0 of the returned list holds the correct answers and index 1 the wrong ones; mUri
        // must be present in the intent, or getPath throws.
        ArrayList<ArrayList<String>> list = JiaKaoFileUtil.readAnswerLists(mUri.getPath());
        daDuiList = list.get(0);
        daCuoList = list.get(1);

        type_id = getString("type_id");
        course_id = getString("course_id");

        mTvSizeValue.setText(size);
        mTvTiLeiXingValue.setText(getString("type_name"));//typeofassociation
        sizeIntDui = daDuiList.size();   // 正确的
        sizeIntCuo = daCuoList.size();   // 答错的
        sizeIntYiDa = sizeIntDui + sizeIntCuo;

        // 判断是考试还是模块
        if(getString("checktype").equals("kaoshi")){
            //全部题数
            sizeInt = Integer.parseInt(size);
            // In exam mode both ratios use the full exam size. For example, 85 correct and 95
            // answered out of 100 give 0.85 and 0.95, which become 85 and 95 after multiplying by
            // 100 and rounding.
            try {
                valueSizeDui = Math.round(Arith.divide2(sizeIntDui,sizeInt,2)*100);
                valueSizeKaoShi = Math.round(Arith.divide2(sizeIntYiDa,sizeInt,2)*100);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            // 考试模块
            mProegress1.setProgressAnimated((int)valueSizeKaoShi, 1200);
            mProegress2.setProgressAnimated((int)valueSizeDui, 1000);
        }else{
            // In module mode the ratio uses only the answered questions. For example, 6 correct
            // and 2 wrong give 6/8 = 0.75, which becomes 75. With no correct answers the value
            // stays 0, so the divide is never reached when both lists are empty.
            try {
                if(sizeIntDui > 0){
                    valueSizeDui = Math.round(Arith.divide2(sizeIntDui,(sizeIntDui+sizeIntCuo),2)*100);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            // 模块模拟
            mProegress2.setProgressAnimated((int)valueSizeDui, 1000);
        }

        // 做对题目百分比
        mTvZuoTiPrensent.setText((int)valueSizeDui+"%");
        // The labels come from the local JSON, so when the label data is missing only the counts
        // show.
        mTvDaDui.setText(appfonts.optString("of_pairs")+": "+sizeIntDui);
        mTvDaCuo.setText(appfonts.optString("of_errors")+": "+sizeIntCuo);
        if (jiakaotypeBean != null){
            // A "kemu1" course shows the bean's value; any other style shows its name in the Basma
            // font loaded from assets.
            if(jiakaotypeBean.getKemuStyle().equals("kemu1")) {
                mTvLeiXingValue.setText(jiakaotypeBean.getValue());
            }else{
                Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "font/ALKATIP-Basma.ttf");
                mTvLeiXingValue.setTypeface(typeface);
                mTvLeiXingValue.setText(jiakaotypeBean.getName());
            }

            String checkType = getString("checktype");
            if(checkType.equals("kaoshi")){
                // 时间
                String time = getString("time");
                // The time and pass-line rows are only visible in exam mode.
                mTvTimeValue.setText(time+appfonts.optString("minutes"));
                mLineTimeBox.setVisibility(View.VISIBLE);
                mLineJiGeBox.setVisibility(View.VISIBLE);


                // A car type not listed in the switch leaves the pass line and the pass/fail text
                // as they are in the layout.
                String carType = jiakaotypeBean.getCarType();
                switch (carType) {
                    case "bus":// 大巴
                    case "car":// 小车
                    case "moto":// 摩托
                    case "chuzu":// 出租
                    case "truck":// 货车
                        // Every listed type shows a fixed pass line of 90, but the rule applied to
                        // it depends on the course.
                        mTvPrensentValue.setText("90"+appfonts.optString("full_marks"));
                        // For course "kemu1" each question counts one point, so 90 correct answers
                        // are needed.
                        if(course_id.equals("kemu1")){
                            if(sizeIntDui >= 90){
                                mTvHeGe.setText(appfonts.optString("pass_mark"));
                            }else{
                                mTvHeGe.setText(appfonts.optString("fail_grades"));
                            }
                        }else{
                            // 每题2分，判断是否90分及格
                            if(sizeIntDui*2 >= 90){
                                mTvHeGe.setText(appfonts.optString("pass_mark"));
                            }else{
                                mTvHeGe.setText(appfonts.optString("fail_grades"));
                            }
                        }
                        break;
                    case "jiaolian":// 教练
                    case "keyun":// 客运
                    case "huoyun":// 货运
                    case "weixian":// 危险
                        // These types decide by the rounded percentage correct: for example, 45 of
                        // 50 correct gives 90, which passes.
                        mTvPrensentValue.setText("90"+appfonts.optString("full_marks"));
                        // 按正确率判断
                        if(valueSizeDui >= 90){
                            mTvHeGe.setText(appfonts.optString("pass_mark"));
                        }else{
                            mTvHeGe.setText(appfonts.optString("fail_grades"));
                        }
                        break;
                }

            }else{
                // 隐藏合格比
                mLineTimeBox.setVisibility(View.GONE);
                // In module mode the exam-only rows collapse, so no pass/fail verdict is shown.
                mLineJiGeBox.setVisibility(View.GONE);
            }


        }
        // Each list is joined with commas, so an empty list is sent as an empty string.
        String join1 = TextUtils.join(",", daDuiList);
        String join2 = TextUtils.join(",", daCuoList);

        saveHomeData(join1, join2);
    }



    @Override
    public int getLayoutId() {
        return R.layout.kaoshi_chengji_activity;
    }

    @Override
    public void initView() {
        init();
    }

    @Override
    public void initData() {
        // setHomeData runs before setAppFonts, so both must only read appfonts, which is already
        // loaded by this point.
        appfonts = SharedPreferencesUtils.getCssJson(getContext());
        jiakaotypeBean = SharedPreferencesUtils.getJiaKaoCourse(getContext());
        setHomeData();
        setAppFonts();
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        MyApplication.finishTempActivities();
        finish();
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // tv_start is the only id registered in init, so it is the only case handled here.
        switch (view.getId()) {
            case R.id.tv_start:
                MyApplication.finishActivities();
                finish();
                break;
        }
    }

}
