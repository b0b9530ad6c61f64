/*
 * Starts a car-sale listing from three inputs: an area id picked on a city wheel, an identity of 1
 * or 2, and a phone number. initData reads the language, stored user info and a JSON of display
 * strings from preferences, then parses a bundled city/area JSON and turns it into a two-level
 * list for the picker. The fields areId, mobile and identity are shared by the click handlers and
 * saveCar. The picker writes areId, the two identity buttons set identity, and the submit button
 * stores mobile before saveCar posts all three. On success the image step opens with the returned
 * id.
 */
package com.dorvidor.mashinam.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyApplication;
import com.dorvidor.mashinam.constants.GlobalConstants;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.SaveSellCarApi;
import com.dorvidor.mashinam.http.response.AddressBean;
import com.dorvidor.mashinam.http.response.LoginBean;
import com.dorvidor.mashinam.ui.dialog.HintDialog;
import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.shape.view.ShapeTextView;
import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;
import com.lljjcoder.style.citycustome.CustomCityPicker;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AddPuTongMaiCheActivity extends AddSellCarBaseActivity {

    /**
     * Starts non-empty, so submitting without ever opening the picker sends this default; a
     * confirmed picker selection replaces it with the chosen child entry's id string.
     */
    private String areId = "3208";
    /**
     * Filled only in the submit branch of onClick, just before saveCar reads it.
     */
    private String mobile="";
    private LoginBean userinfo;
    /**
     * Only 1 or 2 are ever passed in; updateShenFen keeps it in sync with the highlighted button.
     */
    private int identity=1;
    private ImageView mIvImg;
    private TextView mTvChengShi;
    private TextView mTvTiJiaoRemark;
    private ShapeTextView mTvMaiChe;
    private ShapeTextView mTvCheZhu;
    private ShapeTextView mTvCheShang;
    private EditText mTvShouJiHao;
    private TextView mTvTitleChengShi;
    private TextView mTvTitleShenFen;
    private TextView mTvTitleShouJiHao;

    private String yuYan;
    /**
     * May be null, in which case setAppFonts returns early and the layout's own texts stay.
     */
    private JSONObject appFonts;

    private AddressBean addressBean;
    /**
     * Filled once by initCityData; it appends, so a second call would duplicate every entry.
     */
    private List<CustomCityData> mCityListData = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.activity_pu_tong_mai_che;
    }

    @Override
    public void initView() {
        MyApplication.addTempActivity(this);
        init();
    }

    private void init(){
        mIvImg = findViewById(R.id.iv_img);
        mTvChengShi = findViewById(R.id.tv_cheng_shi);
        mTvCheZhu = findViewById(R.id.tv_che_zhu);
        mTvCheShang = findViewById(R.id.tv_che_shang);
        mTvShouJiHao = findViewById(R.id.tv_shou_ji_hao);
        mTvTitleChengShi = findViewById(R.id.tv_title_cheng_shi);
        mTvTitleShenFen = findViewById(R.id.tv_title_shen_fen);
        mTvTitleShouJiHao = findViewById(R.id.tv_title_shou_ji_hao);
        mTvTiJiaoRemark = findViewById(R.id.tv_ti_jiao_remark);
        mTvMaiChe = findViewById(R.id.tv_mai_che);
        // A click on iv_back opens the city picker in onClick rather than leaving the screen.
        setOnClickListener(R.id.tv_mai_che,R.id.iv_back,R.id.tv_che_zhu,R.id.tv_che_shang,R.id.tv_yong_hu_xie_yi);
        mTvShouJiHao.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    public void initData() {
        // yuYan must be read first, because initCityData and setUserInfoData call yuYan.equals and
        // branch on it.
        yuYan = SharedPreferencesUtils.getLanguage(getContext());
        userinfo = SharedPreferencesUtils.getUserInfo(getContext());
        appFonts = SharedPreferencesUtils.getCssJson(getContext());
        addressBean = getFromCityRaw();
        initCityData();
        setAppFonts();
        setUserInfoData();
        // Runs after setAppFonts, so this text covers the city hint set there until a picker
        // selection replaces it.
        mTvChengShi.setText(TextUtils.equals(yuYan, "ug") ? "ئۈرۈمچى شەھىرى تىيانشان رايونى" :"乌鲁木齐市天山区");
    }

    /**
     * Each city in addressBean becomes a top-level entry, and its areas become that entry's child
     * list. Names come from getName_ug when the language is "ug" and from getName otherwise. A
     * city with three areas yields one entry holding three children.
     */
    private void initCityData(){
        for (int i = 0; i < addressBean.getCitylist().size(); i++) {
            CustomCityData customCityData = new CustomCityData();
            // Ids are stored as strings, so the numeric id is concatenated onto an empty string.
            customCityData.setId(""+addressBean.getCitylist().get(i).getId());
            customCityData.setName(yuYan.equals("ug")?addressBean.getCitylist().get(i).getName_ug():addressBean.getCitylist().get(i).getName());

            List<CustomCityData> customCityDataList = new ArrayList<>();
            for (int j = 0; j < addressBean.getCitylist().get(i).getArea().size(); j++) {
                CustomCityData customCityData1 = new CustomCityData();
                customCityData1.setId(""+addressBean.getCitylist().get(i).getArea().get(j).getId());
                customCityData1.setName(yuYan.equals("ug")?addressBean.getCitylist().get(i).getArea().get(j).getName_ug():addressBean.getCitylist().get(i).getArea().get(j).getName());
                customCityDataList.add(customCityData1);
            }
            customCityData.setList(customCityDataList);
            mCityListData.add(customCityData);
        }
    }

    /**
     * Reads areId, mobile and identity at call time, so onClick must assign mobile first.
     */
    private void saveCar(){
        EasyHttp.post(this)
                .api(new SaveSellCarApi()
                        .setAreaId(areId)
                        .setMobile(mobile)
                        .setIdentity(identity))
                .request(new OnHttpListener<HttpData>() {
                    @Override
                    public void onSucceed(HttpData result) {
                        // The response payload's string form is passed on as the "id" extra for
                        // the image step.
                        String id = result.getData().toString();
                        Intent intent = new Intent(AddPuTongMaiCheActivity.this,AddPuTongMaiCheImageActivity.class);
                        intent.putExtra("id",id);
                        startActivity(intent);
                    }

                    @Override
                    public void onFail(Exception e) {
                        // On failure a fixed message is shown and no field changes, so the user
                        // can submit again.
                        new HintDialog.Builder(AddPuTongMaiCheActivity.this)
                                .setIcon(R.drawable.error_ic)
                                .setMessage(getResources().getString(R.string.sell_car_prompt)).show();

                    }
                });
    }

    /**
     * optString returns an empty string for a missing key, so an absent key blanks that label
     * rather than keeping the layout text.
     */
    private void setAppFonts(){
        if (appFonts==null){
            return;
        }
        mTvTitleChengShi.setText(appFonts.optString("people_city"));
        mTvTitleShenFen.setText(appFonts.optString("your_identity"));
        mTvTitleShouJiHao.setText(appFonts.optString("phone_mobile"));
        // Unlike the other texts, this hint comes from app resources, not from appFonts.
        mTvChengShi.setHint(getResources().getString(R.string.choose));
        mTvShouJiHao.setHint(appFonts.optString("phone_placeholder"));
        mTvTiJiaoRemark.setText(appFonts.optString("sell_car_description"));
        mTvMaiChe.setText(appFonts.optString("want_sell_cars"));
    }

    /**
     * The avatar is one of four drawables, chosen by language "zh" or anything else and by gender
     * "1" or anything else. For example, yuYan "ug" with gender "2" gives
     * user_header_img_woman_ug.
     */
    private void setUserInfoData(){
        if (yuYan.equals("zh")){
            if (SharedPreferencesUtils.getGender(getContext()).equals("1")){
                mIvImg.setImageResource(R.drawable.user_header_img);
            }else {
                mIvImg.setImageResource(R.drawable.user_header_img_woman);
            }
        }else {
            if (SharedPreferencesUtils.getGender(getContext()).equals("1")){
                mIvImg.setImageResource(R.drawable.user_header_img_ug);
            }else {
                mIvImg.setImageResource(R.drawable.user_header_img_woman_ug);
            }
        }
        // The phone field is prefilled only when a stored user exists and has a non-empty mobile.
        if (userinfo !=null && !TextUtils.isEmpty(userinfo.getMobile())){
            mTvShouJiHao.setText(userinfo.getMobile());
        }
        // Always resets the selection to identity 1 when the screen loads.
        updateShenFen(1);
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_che_zhu:
                updateShenFen(1);
                break;
            case R.id.tv_che_shang:
                updateShenFen(2);
                break;
            case R.id.iv_back:
                // PRO_CITY shows two wheels: top-level cities and their areas. The preselected
                // names match the default label from initData.
                CustomConfig customConfig = new CustomConfig.Builder()
                        .title(getResources().getString(R.string.choose))
                        .visibleItemsCount(5)
                        .setCityData(mCityListData)//设置数据
                        .provinceCyclic(false)
                        .cityCyclic(false)
                        .districtCyclic(false)
                        .confirTextColor("#ff6400")
                        .setLineColor("#ECECEC")
                        .province(TextUtils.equals(yuYan, "ug") ? "ئۈرۈمچى شەھىرى" :"乌鲁木齐市")
                        .city(TextUtils.equals(yuYan, "ug") ? "تىيانشان رايونى" :"天山区")
                        .setCustomItemLayout(R.layout.item_wheel_custom_city)
                        .setCustomItemTextViewId(R.id.name)
                        .cancelText(getResources().getString(R.string.cancel))//设置取消文字
                        .confirmText(getResources().getString(R.string.ok))//设置确定文字
                        .setCityWheelType(CustomConfig.WheelType.PRO_CITY)//设置显示几项，都显示或省市或者省
                        .build();

                CustomCityPicker customCityPicker = new CustomCityPicker(this);
                customCityPicker.setCustomConfig(customConfig);
                customCityPicker.setOnCustomCityPickerItemClickListener(new OnCustomCityPickerItemClickListener() {
                    @Override
                    public void onSelected(CustomCityData province, CustomCityData city, CustomCityData area) {
                        // Only a selection with both shown levels non-null updates areId and the
                        // label. Otherwise the previous values, starting with the defaults, stay
                        // in place.
                        if (province != null && city !=null){
                            // The child level holds areas from initCityData, so areId becomes an
                            // area id. The label joins both names with no separator.
                            areId = city.getId();
                            mTvChengShi.setText(province.getName() + city.getName());
                        }
                    }
                });
                customCityPicker.showCityPicker();
                break;
            case R.id.tv_mai_che:
                // This guard passes unless a selection supplied an empty id, since areId starts
                // non-empty.
                if (TextUtils.isEmpty(areId)){
                    toast(getResources().getString(R.string.choose));
                    return;
                }
                // Trimmed and stored before validation because saveCar reads the field, not this
                // local text.
                mobile = mTvShouJiHao.getText().toString().trim();
                if (Utils.isTelPhoneNumber(mobile)) {
                    saveCar();
                }else {
                    toast(getResources().getString(R.string.phoneNumberToastRemark));
                }
                break;
            case R.id.tv_yong_hu_xie_yi:
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                // The page address is GlobalConstants.HOST plus a fixed path, passed with a
                // display name as extras to WebViewActivity.
                intent.putExtra("url",GlobalConstants.HOST + "/provider_files//28//web//377b0b3471dc68e944e2c6ac02c51d18.html");
                intent.putExtra("name","Maxinam用户协议");
                startActivity(intent);
                break;
        }
    }

    /**
     * The selected button gets fill color_fffaf6 and text color_ff6400. The other gets fill
     * color_f7f8fc, a 1px color_e6e8ee stroke and text color_354052. Any value other than 1 or 2
     * changes no styling.
     */
    private void updateShenFen(int identity) {
        if (identity == 1) {
            mTvCheZhu.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.color_fffaf6)).intoBackground();
            mTvCheShang.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.color_f7f8fc)).setStrokeColor(getResources().getColor(R.color.color_e6e8ee)).setStrokeWidth(1).intoBackground();
            mTvCheZhu.setTextColor(getResources().getColor(R.color.color_ff6400));
            mTvCheShang.setTextColor(getResources().getColor(R.color.color_354052));
        } else if (identity == 2) {
            mTvCheShang.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.color_fffaf6)).intoBackground();
            mTvCheZhu.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.color_f7f8fc)).setStrokeColor(getResources().getColor(R.color.color_e6e8ee)).setStrokeWidth(1).intoBackground();
            mTvCheZhu.setTextColor(getResources().getColor(R.color.color_354052));
            mTvCheShang.setTextColor(getResources().getColor(R.color.color_ff6400));
        }
        // Stored after restyling; saveCar sends this value as the identity.
        this.identity = identity;
    }

    /**
     * 从raw资源中读取Json。
     * @return 省市区数据。
     */
    public AddressBean getFromCityRaw() {
        // Stays null when reading or parsing throws, because the exception is only printed and the
        // method returns whatever was assigned.
        AddressBean addressBean = null;
        try {
            InputStreamReader isr = new InputStreamReader(getResources().openRawResource(R.raw.city_data_new), "UTF-8");
            BufferedReader br = new BufferedReader(isr);
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                // Line breaks are dropped while joining, which is harmless for JSON since
                // whitespace between tokens carries no meaning.
                builder.append(line);
            }
            br.close();
            isr.close();
            // Gson maps the whole joined text onto AddressBean in one call.
            addressBean = new Gson().fromJson(builder.toString(), AddressBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return addressBean;
    }
}
