/*
 * Shows one step of a car-sale listing form: the user picks optional add-on equipment, three
 * year-month dates and three yes/no choices, then submits them with the listing id taken from the
 * intent. initData loads the id and a JSON of display texts from shared preferences, labels the
 * views from that JSON and builds the fourteen-item equipment list. When a non-empty "bianji"
 * extra is present, it fetches the saved record and refills the form through setBianJiData. The
 * click handlers and setBianJiData write the same fields that save() later posts in one request.
 * On success, the app opens WoDeFaBuActivity and closes the temporary activities.
 */
package com.dorvidor.mashinam.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.common.MyApplication;
import com.dorvidor.mashinam.constants.GlobalConstants;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.SavePuTongMaiChe3Api;
import com.dorvidor.mashinam.http.request.WoDeFaBuQiCheBianJiApi;
import com.dorvidor.mashinam.http.response.FaBuQiCheBianJiBean;
import com.dorvidor.mashinam.http.response.JiaZhuangBean;
import com.dorvidor.mashinam.ui.dialog.DateDialog;
import com.dorvidor.mashinam.ui.dialog.HintDialog;
import com.dorvidor.mashinam.ui.popup.ChooisJiaZhuangPopup;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.shape.view.ShapeTextView;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Form state lives in plain fields so the click handlers, the edit-data loader and save() all read
 * and write the same values; nothing is restored if the activity is recreated.
 */
public class AddPuTongMaiCheEdit2Activity extends MyActivity  {


    private ShapeTextView mTvNext;
    private AppCompatCheckBox mCheckBox;
    private TextView mTvQiTaXinXi,mTvJiaZhuang,mTvNianJian,mTvJiaoQiangXian,mTvShangYeXian,
            TvTitleJiaZhuang,TvTitleNianJian,TvTitleJiaoQiangXian,TvTitleShangYeXian,
            mCheckDiYa,mCheckDiYaFou,mCheckGuoHu,mCheckGuoHuFou,mCheckBaoYang,mCheckBaoYangFou;
    private TextView mTvTitleDiYa,mTvGuoHuFei,mTvBaoYang,
            mTvXuanTian,mTvXieYi;

    /**
     * Listing id from the "id" extra; it is sent with the save request and used to fetch the
     * existing record in edit mode.
     */
    private String thisID = "";
    /**
     * Each of the three date fields holds year plus zero-padded month, such as year Y and month 7
     * giving Y followed by "07"; it stays empty until a date is picked or loaded.
     */
    private String strNianJian = "";//年检日期
    private String strJiaoQiangXian = "";//交强险
    private String strShangYeXian = "";//商业险

    /**
     * JSON of display texts keyed by name, read from shared preferences; it labels the views and
     * also supplies the names of the equipment items.
     */
    private JSONObject appfonts;

    /**
     * For all three choice fields, 0 means the user never chose; save() sends the 0 unchanged.
     */
    private int IntDiYa = 0;//抵押 1是 2否
    private int IntGuoHu = 0;//过户 1是 2否
    private int Int4SDian = 0;//4s店保养 1是 2否

    /**
     * Comma-joined keys of the checked equipment items, for example
     * "gps_navigation,tire_pressure"; it is null when the popup is confirmed with nothing checked.
     */
    private String checkStrKey;
    /**
     * The same list instance is handed to every equipment popup and marked by setBianJiData, so
     * check flags set there are what the popup starts from.
     */
    private List<JiaZhuangBean> listData;

    /**
     * A non-empty value switches the screen into edit mode, which loads the saved record.
     */
    private String isBianJi = "";//是否编辑

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_say_another2;
    }

    @Override
    public void initView() {
        init();
    }

    /**
     * Binds every view the other methods write to; setAppFonts and setBianJiData fail if they run
     * before this has bound the views.
     */
    private void init(){
        // Some views are bound by raw numeric ids instead of R constants; those numbers must stay
        // in step with the ids used in setOnClickListener and in the onClick cases.
        TvTitleJiaZhuang = findViewById(2131361829);
        TvTitleNianJian = findViewById(2131361831);
        TvTitleJiaoQiangXian = findViewById(2131361830);
        TvTitleShangYeXian = findViewById(2131361832);



        mTvTitleDiYa = findViewById(R.id.mTvTitleDiYa);
        mTvGuoHuFei = findViewById(R.id.mTvGuoHuFei);
        mTvBaoYang = findViewById(R.id.mTvBaoYang);

        mTvJiaZhuang = findViewById(R.id.mTvJiaZhuang);
        mTvNianJian = findViewById(R.id.mTvNianJian);
        mTvJiaoQiangXian = findViewById(R.id.mTvJiaoQiangXian);
        mTvShangYeXian = findViewById(R.id.mTvShangYeXian);

        mCheckDiYa = findViewById(R.id.mCheckDiYa);
        mCheckDiYaFou = findViewById(R.id.mCheckDiYaFou);
        mCheckGuoHu = findViewById(R.id.mCheckGuoHu);
        mCheckGuoHuFou = findViewById(R.id.mCheckGuoHuFou);
        mCheckBaoYang = findViewById(R.id.mCheckBaoYang);
        mCheckBaoYangFou = findViewById(R.id.mCheckBaoYangFou);
        mCheckBox = findViewById(R.id.mCheckBox);
        mTvQiTaXinXi = findViewById(R.id.mTvQiTaXinXi);
        mTvNext = findViewById(R.id.mTvNext);
        mTvXuanTian = findViewById(R.id.mTvXuanTian);
        mTvXieYi = findViewById(R.id.mTvXieYi);


        // Every id registered here needs a matching case in onClick, otherwise tapping that view
        // does nothing.
        setOnClickListener(R.id.mTvNext, 2131362546,
                R.id.mCheckDiYa,R.id.mCheckDiYaFou,R.id.mCheckGuoHu,R.id.mCheckGuoHuFou,
                R.id.mCheckBaoYang,R.id.mCheckBaoYangFou,
                2131362602,2131362548,2131362648,
                R.id.mTvXieYi
        );
    }

    @Override
    @SingleClick
    public void onClick(@NonNull View view) {

        // Dispatches by view id: submit, open the equipment popup, open one of three month
        // pickers, set one side of a yes/no pair, or open the agreement page.
        switch (view.getId()){
            case R.id.mTvNext:
                save();

                break;

            case 2131362546://加装配置
                // A new popup is built on each tap but gets the shared listData, so earlier ticks
                // carry over between openings.
                ChooisJiaZhuangPopup popup = new ChooisJiaZhuangPopup(getContext(),listData);
                XPopup.Builder builder = new XPopup.Builder(getContext());
                // Dark theme is used only when the stored night-mode value is exactly the string
                // "1".
                boolean isNightMode = SharedPreferencesUtils.getNightMode(getContext()).equals("1") ? true : false;
                builder.isDarkTheme(isNightMode).isDestroyOnDismiss(true).moveUpToKeyboard(false)
                        .asCustom(popup)
                        .show();
                // Each confirmation rebuilds both the shown text and checkStrKey from scratch, so
                // the new selection replaces the old one instead of adding to it.
                popup.setOnClickListener(new ChooisJiaZhuangPopup.OnClickPopupListener() {
                    @Override
                    public void onClickListener(List<JiaZhuangBean> d) {
                        String showStr = null;
                        checkStrKey = null;
                        // Only checked items count; with items one and eight checked, the text
                        // becomes "name1,name8" and the keys become
                        // "gps_navigation,tire_pressure".
                        for(int i = 0;i < d.size();i++){
                            if(d.get(i).getCheck()){
                                // The first checked item starts both strings, and each later one
                                // is appended after a comma.
                                if(TextUtils.isEmpty(showStr) && TextUtils.isEmpty(checkStrKey)){
                                    showStr = d.get(i).getName();
                                    checkStrKey = d.get(i).getKey();
                                }else {
                                    showStr = showStr + "," + d.get(i).getName();
                                    checkStrKey = checkStrKey+"," + d.get(i).getKey();
                                }
                            }
                        }

                        // If nothing was checked, showStr is still null and the label is cleared.
                        mTvJiaZhuang.setText(showStr);
                    }
                });
                break;

            // The day is suppressed with setIgnoreDay, so only year and month reach onSelected and
            // the day argument is ignored.
            case 2131362602://年检日期
                new DateDialog.Builder(AddPuTongMaiCheEdit2Activity.this)// 设置标题
                        .setTitle(getString(2131886495))
                        // 确定按钮文本
                        .setConfirm(getString(2131886506))
                        // 设置取消按钮文本
                        .setCancel(getString(2131886507))
                        // 不选择天数
                        .setIgnoreDay()
                        .setListener(new DateDialog.OnListener() {

                            @Override
                            public void onSelected(BaseDialog dialog, int year, int month, int day) {
                                String chooisMonth = month+"";
                                // Zero-padding keeps the month two digits, so a four-digit year
                                // gives a six-character value; setBianJiData relies on this when
                                // it splits the value at index 4.
                                if(month < 10){
                                    chooisMonth = "0"+month;
                                }
                                strNianJian = year+""+chooisMonth;
                                // The label joins the year and the padded month with resource
                                // strings; only strNianJian is sent to the server.
                                mTvNianJian.setText(year+"_"+getResources().getString(2131886427)+ " " + chooisMonth+"_"+getResources().getString(2131886685));
                            }

                            // Cancelling keeps whatever date was stored before.
                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();
                break;

            // Same picker flow as the first date, but the result is stored in strJiaoQiangXian and
            // shown in its own row.
            case 2131362548://交强险
                new DateDialog.Builder(AddPuTongMaiCheEdit2Activity.this)// 设置标题
                        .setTitle(getString(2131886495))
                        // 确定按钮文本
                        .setConfirm(getString(2131886506))
                        // 设置取消按钮文本
                        .setCancel(getString(2131886507))
                        // 不选择天数
                        .setIgnoreDay()
                        .setListener(new DateDialog.OnListener() {

                            @Override
                            public void onSelected(BaseDialog dialog, int year, int month, int day) {
                                String chooisMonth = month+"";
                                if(month < 10){
                                    chooisMonth = "0"+month;
                                }
                                strJiaoQiangXian = year+""+chooisMonth;
                                mTvJiaoQiangXian.setText(year+"_"+getResources().getString(2131886427)+ " " + chooisMonth+"_"+getResources().getString(2131886685));
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();
                break;
            // Same picker flow again, with the result going to strShangYeXian.
            case 2131362648://商业险
                new DateDialog.Builder(AddPuTongMaiCheEdit2Activity.this)// 设置标题
                        .setTitle(getString(2131886495))
                        // 确定按钮文本
                        .setConfirm(getString(2131886506))
                        // 设置取消按钮文本
                        .setCancel(getString(2131886507))
                        // 不选择天数
                        .setIgnoreDay()
                        .setListener(new DateDialog.OnListener() {

                            @Override
                            public void onSelected(BaseDialog dialog, int year, int month, int day) {

                                String chooisMonth = month+"";
                                if(month < 10){
                                    chooisMonth = "0"+month;
                                }
                                strShangYeXian = year+""+chooisMonth;
                                mTvShangYeXian.setText(year+"_"+getResources().getString(2131886427)+ " " + chooisMonth+"_"+getResources().getString(2131886685));
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();
                break;



            // Each yes/no pair works the same way: the chosen side gets one background and red
            // text, the other side gets the alternate background and white text, and the field
            // becomes 1 or 2; setBianJiData repeats this styling, so both places must change
            // together.
            case R.id.mCheckDiYa:
                mCheckDiYa.setBackgroundResource(2131231407);
                mCheckDiYaFou.setBackgroundResource(2131231405);
                mCheckDiYa.setTextColor(getResources().getColor(R.color.mCommonTextRed));
                mCheckDiYaFou.setTextColor(getResources().getColor(R.color.white));
                IntDiYa = 1;
                break;

            case R.id.mCheckDiYaFou:
                mCheckDiYa.setBackgroundResource(2131231405);
                mCheckDiYaFou.setBackgroundResource(2131231407);
                mCheckDiYa.setTextColor(getResources().getColor(R.color.white));
                mCheckDiYaFou.setTextColor(getResources().getColor(R.color.mCommonTextRed));
                IntDiYa = 2;
                break;

            case R.id.mCheckGuoHu:
                mCheckGuoHu.setBackgroundResource(2131231407);
                mCheckGuoHuFou.setBackgroundResource(2131231405);
                mCheckGuoHu.setTextColor(getResources().getColor(R.color.mCommonTextRed));
                mCheckGuoHuFou.setTextColor(getResources().getColor(R.color.white));
                IntGuoHu = 1;
                break;

            case R.id.mCheckGuoHuFou:
                mCheckGuoHu.setBackgroundResource(2131231405);
                mCheckGuoHuFou.setBackgroundResource(2131231407);
                mCheckGuoHu.setTextColor(getResources().getColor(R.color.white));
                mCheckGuoHuFou.setTextColor(getResources().getColor(R.color.mCommonTextRed));
                IntGuoHu = 2;
                break;

            case R.id.mCheckBaoYang:
                mCheckBaoYang.setBackgroundResource(2131231407);
                mCheckBaoYangFou.setBackgroundResource(2131231405);
                mCheckBaoYang.setTextColor(getResources().getColor(R.color.mCommonTextRed));
                mCheckBaoYangFou.setTextColor(getResources().getColor(R.color.white));
                Int4SDian = 1;
                break;

            case R.id.mCheckBaoYangFou:
                mCheckBaoYang.setBackgroundResource(2131231405);
                mCheckBaoYangFou.setBackgroundResource(2131231407);
                mCheckBaoYang.setTextColor(getResources().getColor(R.color.white));
                mCheckBaoYangFou.setTextColor(getResources().getColor(R.color.mCommonTextRed));
                Int4SDian = 2;
                break;

            case R.id.mTvXieYi:
                // Opens WebViewActivity on the agreement page and passes the page address and the
                // title through the "url" and "name" extras.
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("url", GlobalConstants.HOST+"/provider_files/28/web/377b0b3471dc68e944e2c6ac02c51d18.html");
                intent.putExtra("name", "Maxinam用户协议");
                startActivity(intent);
                break;
        }

    }

    @Override
    public void initData() {
        // Each value here comes from intent extras through the base class's getString helper.
        thisID = getString("id");
        appfonts = SharedPreferencesUtils.getCssJson(getContext());
        setAppFonts();
        // Must run after appfonts is loaded, because the item names come from it, and before
        // getHomeData, because setBianJiData marks items in listData.
        initCheckPopupData();
        isBianJi = getString("bianji");
        if(isBianJi != null && !TextUtils.isEmpty(isBianJi)){
            getHomeData();
        }

    }

    /**
     * 修改页面时的数据
     */
    private void getHomeData(){
        // Posts the listing id with type "sellEdit"; the form is filled only when the response
        // carries data, and a failure is ignored, which leaves the blank form.
        EasyHttp.post(this)
                .api(new WoDeFaBuQiCheBianJiApi()
                        .setId(thisID)
                        .setType("sellEdit")
                )
                .request(new OnHttpListener<HttpData<FaBuQiCheBianJiBean>>() {
                    @Override
                    public void onSucceed(HttpData<FaBuQiCheBianJiBean> result) {
                        if(result.getData() !=null){
                            setBianJiData(result.getData());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                });
    }
    /**
     * Builds the fourteen equipment items, all unchecked; each key is both the name's lookup key
     * in appfonts and the value that save() sends and setBianJiData matches against.
     */
    private void initCheckPopupData(){
        listData = new ArrayList<>();
        JiaZhuangBean bean =new JiaZhuangBean();
        bean.setKey("gps_navigation");
        bean.setName(appfonts.optString("gps_navigation"));
        bean.setCheck(false);
        listData.add(bean);

        JiaZhuangBean bean2 =new JiaZhuangBean();
        bean2.setKey("reversing_image");
        bean2.setName(appfonts.optString("reversing_image"));
        bean2.setCheck(false);
        listData.add(bean2);

        JiaZhuangBean bean3 =new JiaZhuangBean();
        bean3.setKey("cruise_control");
        bean3.setName(appfonts.optString("cruise_control"));
        bean3.setCheck(false);
        listData.add(bean3);

        JiaZhuangBean bean4 =new JiaZhuangBean();
        bean4.setKey("multimedia_control");
        bean4.setName(appfonts.optString("multimedia_control"));
        bean4.setCheck(false);
        listData.add(bean4);

        JiaZhuangBean bean5 =new JiaZhuangBean();
        bean5.setKey("driving_display_scre");
        bean5.setName(appfonts.optString("driving_display_scre"));
        bean5.setCheck(false);
        listData.add(bean5);

        JiaZhuangBean bean6 =new JiaZhuangBean();
        bean6.setKey("before_radar");
        bean6.setName(appfonts.optString("before_radar"));
        bean6.setCheck(false);
        listData.add(bean6);

        JiaZhuangBean bean7 =new JiaZhuangBean();
        bean7.setKey("panoramic_camera");
        bean7.setName(appfonts.optString("panoramic_camera"));
        bean7.setCheck(false);
        listData.add(bean7);

        JiaZhuangBean bean8 =new JiaZhuangBean();
        bean8.setKey("tire_pressure");
        bean8.setName(appfonts.optString("tire_pressure"));
        bean8.setCheck(false);
        listData.add(bean8);

        JiaZhuangBean bean9 =new JiaZhuangBean();
        bean9.setKey("xenon_headlamps");
        bean9.setName(appfonts.optString("xenon_headlamps"));
        bean9.setCheck(false);
        listData.add(bean9);

        JiaZhuangBean bean10 =new JiaZhuangBean();
        bean10.setKey("sports_seats");
        bean10.setName(appfonts.optString("sports_seats"));
        bean10.setCheck(false);
        listData.add(bean10);

        JiaZhuangBean bean11 =new JiaZhuangBean();
        bean11.setKey("atmosphere_lamp");
        bean11.setName(appfonts.optString("atmosphere_lamp"));
        bean11.setCheck(false);
        listData.add(bean11);

        JiaZhuangBean bean12 =new JiaZhuangBean();
        bean12.setKey("onboard_tv");
        bean12.setName(appfonts.optString("onboard_tv"));
        bean12.setCheck(false);
        listData.add(bean12);

        JiaZhuangBean bean13 =new JiaZhuangBean();
        bean13.setKey("aluminium_alloy_rims");
        bean13.setName(appfonts.optString("aluminium_alloy_rims"));
        bean13.setCheck(false);
        listData.add(bean13);

        JiaZhuangBean bean14 =new JiaZhuangBean();
        bean14.setKey("car_refrigerator");
        bean14.setName(appfonts.optString("car_refrigerator"));
        bean14.setCheck(false);
        listData.add(bean14);
    }

    private void save(){
        // Submission needs the agreement checkbox ticked; otherwise a hint dialog shows the
        // agreement label text and nothing is sent.
        if(!mCheckBox.isChecked()){
            new HintDialog.Builder(AddPuTongMaiCheEdit2Activity.this)
                    .setIcon(2131230924)
                    .setMessage(mTvXieYi.getText())
                    .show();
            return;
        }

        // All fields are sent as they stand, so untouched dates go out empty, untouched choices go
        // out as 0, and checkStrKey may be null.
        EasyHttp.post(this)
                .api(new SavePuTongMaiChe3Api()
                        .setId(thisID)
                        .setOneself_add(checkStrKey)
                        .setNianjian(strNianJian)
                        .setJiaoqiangxian(strJiaoQiangXian)
                        .setShangyexian(strShangYeXian)
                        .setPledge(IntDiYa)
                        .setTransfer_price(IntGuoHu)
                        .setMaintain_4s(Int4SDian)
                )
                .request(new OnHttpListener<HttpData>() {
                    @Override
                    public void onSucceed(HttpData result) {
                            // On success, the app opens the published-list screen, closes the
                            // activities marked as temporary and then finishes this one, so Back
                            // does not return into the form.
                            AddPuTongMaiCheEdit2Activity.this.startActivity(WoDeFaBuActivity.class);
                            MyApplication.finishTempActivities();
                            AddPuTongMaiCheEdit2Activity.this.finish();
                    }

                    @Override
                    public void onFail(Exception e) {
                        // On failure, only a load-failure hint is shown; the form state stays as
                        // it was, so the user can submit again.
                        new HintDialog.Builder(AddPuTongMaiCheEdit2Activity.this)
                                // 设置图标
                                .setIcon(2131230924)
                                // 设置内容
                                .setMessage(getResources().getString(R.string.mLoadFail))
                                .show();
                    }
                });

    }

    private void setAppFonts(){
        // Labels are set only when the stored JSON exists; optString returns an empty string for
        // any key the JSON lacks.
        if(appfonts!=null){
            mTvQiTaXinXi.setText(appfonts.optString("other_information"));
            mTvJiaZhuang.setText(appfonts.optString("choose_selecit"));

            TvTitleJiaZhuang.setText(appfonts.optString("car_brand"));
            TvTitleNianJian.setText(appfonts.optString("yearly_check_due"));
            mTvNianJian.setText(appfonts.optString("yearly_check_con"));

            TvTitleJiaZhuang.setText(appfonts.optString("add_configuration"));
            mTvJiaZhuang.setText(appfonts.optString("add_configuration_c"));

            TvTitleJiaoQiangXian.setText(appfonts.optString("insurance"));
            mTvJiaoQiangXian.setText(appfonts.optString("insurance_con"));

            TvTitleShangYeXian.setText(appfonts.optString("business_risks"));
            mTvShangYeXian.setText(appfonts.optString("business_risks_con"));

            mTvTitleDiYa.setText(appfonts.optString("mortgage"));
            mTvGuoHuFei.setText(appfonts.optString("transfer_fee"));
            mTvBaoYang.setText(appfonts.optString("maintenance"));

            mTvNext.setText(appfonts.optString("submit"));
            // The optional-field note is wrapped in parentheses around the configured text.
            mTvXuanTian.setText("("+ appfonts.optString("optional_text")+")" );
            mCheckDiYa.setText(appfonts.optString("is"));
            mCheckDiYaFou.setText(appfonts.optString("no"));
            mCheckGuoHu.setText(appfonts.optString("is"));
            mCheckGuoHuFou.setText(appfonts.optString("no"));
            mCheckBaoYang.setText(appfonts.optString("is"));
            mCheckBaoYangFou.setText(appfonts.optString("no"));

            mTvXieYi.setText(appfonts.optString("privacy_policy"));

        }
    }

    /**
     * 设置编辑的数据
     */
    private void setBianJiData( FaBuQiCheBianJiBean bean){
        // Server values overwrite the same fields save() sends, so saving without changes resends
        // the loaded record.
        checkStrKey = bean.getOneself_add();//加装情况
        strNianJian = bean.getNianjian();//年检日期
        strJiaoQiangXian = bean.getJiaoqiangxian();//交强险
        strShangYeXian = bean.getShangyexian();//商业险
        IntDiYa = bean.getPledge();//抵押 1是 2否
        IntGuoHu = bean.getTransfer_price();//过户 1是 2否
        Int4SDian = bean.getMaintain_4s();//4s店保养 1是 2否

        String YearTime = bean.getNianjian();
        String YearTime2 = bean.getShangyexian();
        String YearTime3 = bean.getJiaoqiangxian();

        // A stored value is split after its first four characters: a six-character year-month
        // gives the four-digit year and the two-digit month for the label.
        if(!TextUtils.isEmpty(YearTime)){
            String year = YearTime.substring(0,4);
            String mMonth = YearTime.substring(4);
            mTvNianJian.setText(year+"_"+getResources().getString(2131886427)+ " " + mMonth+"_"+getResources().getString(2131886685));
        }
        // The commercial-insurance and compulsory-insurance values are handled the same way, each
        // only when non-empty.
        if(!TextUtils.isEmpty(YearTime2)){
            String year = YearTime2.substring(0,4);
            String mMonth = YearTime2.substring(4);
            mTvShangYeXian.setText(year+"_"+getResources().getString(2131886427)+ " " + mMonth+"_"+getResources().getString(2131886685));
        }

        if(!TextUtils.isEmpty(YearTime3)){
            String year = YearTime3.substring(0,4);
            String mMonth = YearTime3.substring(4);
            mTvJiaoQiangXian.setText(year+"_"+getResources().getString(2131886427)+ " " + mMonth+"_"+getResources().getString(2131886685));
        }

            String chkStr = null;

        // The stored keys are split on commas; each matching item in listData is marked checked so
        // the popup opens with it ticked, and the shown text is built from each key's name in
        // appfonts.
        if(!TextUtils.isEmpty(checkStrKey)){
            String [] chkStrList = checkStrKey.split(",");
                for(int i = 0;i < chkStrList.length;i++){
                    for(JiaZhuangBean item : listData){
                        if(chkStrList[i].equals(item.getKey())){
                            item.setCheck(true);
                        }
                    }
                    // The first key starts the text and each later name is appended after a comma,
                    // mirroring the popup's own joining.
                    if(TextUtils.isEmpty(chkStr)){
                         chkStr = appfonts.optString(chkStrList[i]);
                    }else {
                        chkStr = chkStr+"," + appfonts.optString(chkStrList[i]);
                    }
                }
                 mTvJiaZhuang.setText(chkStr);
            }


            //IntDiYa
        if(IntDiYa == 1){
            mCheckDiYa.setBackgroundResource(2131231407);
            mCheckDiYaFou.setBackgroundResource(2131231405);
            mCheckDiYa.setTextColor(getResources().getColor(R.color.mCommonTextRed));
            mCheckDiYaFou.setTextColor(getResources().getColor(R.color.white));
        }else if(IntDiYa == 2){
            mCheckDiYa.setBackgroundResource(2131231405);
            mCheckDiYaFou.setBackgroundResource(2131231407);
            mCheckDiYa.setTextColor(getResources().getColor(R.color.white));
            mCheckDiYaFou.setTextColor(getResources().getColor(R.color.mCommonTextRed));

        }

        //IntGuoHu

        if(IntGuoHu == 1){
            mCheckGuoHu.setBackgroundResource(2131231407);
            mCheckGuoHuFou.setBackgroundResource(2131231405);
            mCheckGuoHu.setTextColor(getResources().getColor(R.color.mCommonTextRed));
            mCheckGuoHuFou.setTextColor(getResources().getColor(R.color.white));
        }else if(IntGuoHu == 2){
            mCheckGuoHu.setBackgroundResource(2131231405);
            mCheckGuoHuFou.setBackgroundResource(2131231407);
            mCheckGuoHu.setTextColor(getResources().getColor(R.color.white));
            mCheckGuoHuFou.setTextColor(getResources().getColor(R.color.mCommonTextRed));

        }

        //Int4SDian
        if(Int4SDian == 1){
            mCheckBaoYang.setBackgroundResource(2131231407);
            mCheckBaoYangFou.setBackgroundResource(2131231405);
            mCheckBaoYang.setTextColor(getResources().getColor(R.color.mCommonTextRed));
            mCheckBaoYangFou.setTextColor(getResources().getColor(R.color.white));
        }else if(Int4SDian == 2){
            mCheckBaoYang.setBackgroundResource(2131231405);
            mCheckBaoYangFou.setBackgroundResource(2131231407);
            mCheckBaoYang.setTextColor(getResources().getColor(R.color.white));
            mCheckBaoYangFou.setTextColor(getResources().getColor(R.color.mCommonTextRed));

        }

    }
}
