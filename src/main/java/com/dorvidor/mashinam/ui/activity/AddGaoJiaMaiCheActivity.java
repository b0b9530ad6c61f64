/*
 * A form screen for submitting a car for sale through SaveHighPriceSellCarApi. It collects a car
 * series, a city and area, a mileage, a registration month, a plate location and the seller's
 * identity. Two bundled JSON raw resources are parsed with Gson into beans and flattened into
 * CustomCityData trees for two wheel pickers. The car series arrives as an EventBus event and
 * fills carId. Pickers, the date dialog and the identity buttons write into shared fields, and the
 * submit button checks those fields in a fixed order before one POST is sent.
 */
package com.dorvidor.mashinam.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.helper.EventMassege;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.SaveHighPriceSellCarApi;
import com.dorvidor.mashinam.http.response.AddressBean;
import com.dorvidor.mashinam.http.response.PaiZhaoListBean;
import com.dorvidor.mashinam.ui.dialog.DateDialog;
import com.dorvidor.mashinam.ui.dialog.HintDialog;
import com.google.gson.Gson;
import com.hjq.base.BaseDialog;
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

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class AddGaoJiaMaiCheActivity extends MyActivity {

    private TextView mTvChengShi;
    /**
     * Starts non-empty, so the area check on submit passes even if the city picker is never
     * opened; a picker selection replaces it with the chosen second-level id.
     */
    private String areId = "3208";
    private TextView mTvShangPai;
    private EditText mTvLiCheng;
    private TextView mTvSuoZaiDi;
    private ShapeTextView mTvCheZhu;
    private ShapeTextView mTvCheShang;
    private TextView mTvCheXing;
    private TextView TvTitleCheXing;
    private TextView mTvTitleSuoZaiChengShi;
    private TextView mTvXingShiLiCheng;
    private TextView mTvTitleShangPaiRiQi;
    private TextView mTvTitlePaiZhaoDiZhi;
    private TextView mTvTitleShenFen;
    private TextView mTvWanGongLi;
    /**
     * Empty until an event with code 107 arrives, and submit is refused while it stays empty.
     */
    private String carId = "";
    private String carTitle = "";
    private String mobile = "";
    private String mileage = "";
    /**
     * Holds the year directly followed by a two-digit month, with no separator; it stays empty
     * until a date is picked.
     */
    private String registration = "";
    /**
     * Preset to the same value the plate picker opens on, and replaced by the name of the
     * second-level entry chosen there.
     */
    private String location = "新A";
    /**
     * Set to 1 or 2 by updateShenFen; setUserInfoData makes 1 the starting choice.
     */
    private int identity = 1;
    /**
     * Two-level data for the city picker: each entry carries an id and a name, and its children
     * are the areas under it.
     */
    private List<CustomCityData> mCityListData = new ArrayList<>();
    /**
     * Two-level data for the plate picker: top-level entries have names only, and their children
     * are the plate strings.
     */
    private List<CustomCityData> mPaiZhaoListData = new ArrayList<>();
    private ImageView mIvImg;
    private AddressBean addressBean;
    /**
     * Label texts keyed by name; when it is null, the layout's own texts are kept.
     */
    private JSONObject appfonts;
    private PaiZhaoListBean paiZhaoListBean;
    /**
     * Language code from preferences; "ug" selects the name_ug or city_ug variants throughout.
     */
    private String yuYan;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gao_jia_mai_che;
    }

    private void init() {
        mTvChengShi = findViewById(R.id.tv_chengshi);
        mTvShangPai = findViewById(R.id.tv_shangpai);
        mTvLiCheng = findViewById(R.id.tv_licheng);
        mTvSuoZaiDi = findViewById(R.id.tv_suozaidi);
        mTvCheXing = findViewById(R.id.tv_chexing);
        mTvCheZhu = findViewById(R.id.tv_chezhu);
        mTvCheShang = findViewById(R.id.tv_cheshang);
        TvTitleCheXing = findViewById(R.id.tv_title_chexing);
        mTvTitleSuoZaiChengShi = findViewById(R.id.tv_title_suozaichengshi);
        mTvXingShiLiCheng = findViewById(R.id.tv_xingshilicheng);
        mTvTitleShangPaiRiQi = findViewById(R.id.tv_title_shangpairiqi);
        mTvTitlePaiZhaoDiZhi = findViewById(R.id.tv_title_paizhaozhengdizhi);
        mTvTitleShenFen = findViewById(R.id.tv_title_shenfen);
        mTvWanGongLi = findViewById(R.id.tv_wangongli);
        mIvImg = findViewById(R.id.iv_img);

        // Every id registered here reaches onClick below, where each case handles one of them.
        setOnClickListener(R.id.fl_search_car_type, R.id.fl_registration_date, R.id.fl_location, R.id.btn_gao_jia_maiche, R.id.frame_layout_mCityPicker, R.id.tv_chezhu, R.id.tv_cheshang);

    }


    /**
     * Builds mCityListData from addressBean, so getFromCityRaw must have run first. Each city
     * copies its numeric id as a string, and its area list becomes its children. Names come from
     * getName_ug when yuYan is "ug", otherwise from getName. The list is only appended to, so
     * calling this twice duplicates every entry.
     */
    private void initCityData() {

        for (int i = 0; i < addressBean.getCitylist().size(); i++) {
            CustomCityData citys = new CustomCityData();
            citys.setId("" + addressBean.getCitylist().get(i).getId());
            citys.setName(yuYan.equals("ug") ? addressBean.getCitylist().get(i).getName_ug() : addressBean.getCitylist().get(i).getName());
            List<CustomCityData> cityArea = new ArrayList<>();
            for (int j = 0; j < addressBean.getCitylist().get(i).getArea().size(); j++) {
                CustomCityData area = new CustomCityData();
                area.setId("" + addressBean.getCitylist().get(i).getArea().get(j).getId());
                area.setName(yuYan.equals("ug") ? addressBean.getCitylist().get(i).getArea().get(j).getName_ug() : addressBean.getCitylist().get(i).getArea().get(j).getName());
                cityArea.add(area);
            }
            citys.setList(cityArea);
            mCityListData.add(citys);
        }
    }

    /**
     * Builds mPaiZhaoListData from paiZhaoListBean, which must already be loaded. Only the top
     * level is localised; the plate strings under it are copied unchanged. No ids are set, which
     * is why the plate picker's callback reads names.
     */
    private void initPaiZhaoData() {

        for (int i = 0; i < paiZhaoListBean.getCitylist().size(); i++) {
            CustomCityData citys = new CustomCityData();
            citys.setName(yuYan.equals("ug") ? paiZhaoListBean.getCitylist().get(i).getCity_ug() : paiZhaoListBean.getCitylist().get(i).getCity());
            List<CustomCityData> cityArea = new ArrayList<>();
            for (int j = 0; j < paiZhaoListBean.getCitylist().get(i).getPlate().size(); j++) {
                CustomCityData area = new CustomCityData();
                area.setName(paiZhaoListBean.getCitylist().get(i).getPlate().get(j));
                cityArea.add(area);
            }
            citys.setList(cityArea);
            mPaiZhaoListData.add(citys);
        }
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        CustomCityPicker customCityPicker = null;
        switch (view.getId()) {
            // 品牌车系
            case R.id.fl_search_car_type:
                startActivity(QiChePinPaiListActivity2.class);
                break;
            //配置车辆所在城市
            case R.id.frame_layout_mCityPicker:
                // The province and city presets are literal names in the current language, so they
                // must match names present in mCityListData for the wheel to open on them.
                final CustomConfig config = new CustomConfig.Builder()
                        .title(getResources().getString(R.string.please_select_city))
                        .visibleItemsCount(5)
                        .setCityData(mCityListData)
                        .provinceCyclic(false)
                        .cityCyclic(false)
                        .districtCyclic(false)
                        .confirTextColor("#ff6400")
                        .setLineColor("#ECECEC")
                        .province(TextUtils.equals(yuYan, "ug") ? "ئۈرۈمچى شەھىرى" : "乌鲁木齐市")
                        .city(TextUtils.equals(yuYan, "ug") ? "تىيانشان رايونى" : "天山区")
                        .setCustomItemLayout(R.layout.item_city_picker)
                        .setCustomItemTextViewId(R.id.tv_city_picker_name)
                        .confirmText(getResources().getString(R.string.sure))
                        .cancelText(getResources().getString(R.string.cancel1))
                        .setCityWheelType(CustomConfig.WheelType.PRO_CITY)
                        .build();

                 //城市picker
                customCityPicker = new CustomCityPicker(this);
                customCityPicker.setCustomConfig(config);
                customCityPicker.setOnCustomCityPickerItemClickListener(new OnCustomCityPickerItemClickListener() {
                    @Override
                    public void onSelected(CustomCityData province, CustomCityData city, CustomCityData area) {
                        //返回结果
                        if (province == null) return;
                        if (city == null) return;
                        // The stored id is that of the second-level entry, an area from
                        // initCityData, not the top-level city id.
                        areId = city.getId();
                        // The two names are joined with no separator.
                        mTvChengShi.setText(province.getName() + city.getName());
                    }

                });
                customCityPicker.showCityPicker();
                break;
            // 车主
            case R.id.tv_chezhu:
                // Identity taps only restyle the two buttons and set identity; nothing is sent
                // until submit.
                updateShenFen(1);
                break;
            // 车商
            case R.id.tv_cheshang:
                updateShenFen(2);
                break;
            //上牌日期
            case R.id.fl_registration_date:
                new DateDialog.Builder(this)
                        // 弹窗的标题
                        .setTitle(getString(R.string.pick_time))
                        // 确定按钮文本
                        .setConfirm(getString(R.string.sure))
                        // 设置取消按钮文本
                        .setCancel(getString(R.string.cancel1))
                        // 不选择天数
                        .setIgnoreDay()
                        .setListener(new DateDialog.OnListener() {

                            @Override
                            public void onSelected(BaseDialog dialog, int year, int month, int day) {
                                // Pads one-digit months. For example, month 3 becomes "03", so
                                // registration is the year followed by "03" and the label shows
                                // the year, the year word, then "03" and the month word. Months of
                                // 10 or more are used as given.
                                String m = month + "";
                                if (month < 10) m = "0" + month;
                                registration = year + "" + m;
                                mTvShangPai.setText(year + "_" + getResources().getString(R.string.year_) + " " + m + "_" + getResources().getString(R.string.month));
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();
                break;
            //选择位置
            case R.id.fl_location:
                final  CustomConfig config2 = new CustomConfig.Builder()
                        .title(getResources().getString(R.string.please_select_city))
                        .visibleItemsCount(5)
                        .setCityData(mPaiZhaoListData)
                        .provinceCyclic(false)
                        .cityCyclic(false)
                        .districtCyclic(false)
                        .confirTextColor("#ff6400")
                        .showBackground(true)
                        .titleBackgroundColor("#" + Integer.toHexString(getResources().getColor(R.color.white)))
                        .setLineColor("#ECECEC")
                        .province(TextUtils.equals("ug", yuYan) ? "شىنجاڭ ئۇيغۇر ئاپتونوم رايونى" : "新疆维吾尔自治区")
                        .city("新A")
                        .setCustomItemLayout(R.layout.item_city_picker)
                        .setCustomItemTextViewId(R.id.tv_city_picker_name)
                        .confirmText(getResources().getString(R.string.sure))
                        .cancelText(getResources().getString(R.string.cancel1))
                        .setCityWheelType(CustomConfig.WheelType.PRO_CITY)
                        .build();
                CustomCityPicker customCityPicker2 = new CustomCityPicker(this);
                customCityPicker2.setCustomConfig(config2);
                customCityPicker2.setOnCustomCityPickerItemClickListener(new OnCustomCityPickerItemClickListener() {
                    @Override
                    public void onSelected(CustomCityData province, CustomCityData city, CustomCityData area) {

                        // The plate picker shows two levels, so no third-level entry comes back;
                        // location is taken from the second-level entry.
                        if (province == null) return;
                        if (city == null) return;
                        location = city.getName();
                        mTvSuoZaiDi.setText(city.getName());
                    }

                });
                customCityPicker2.showCityPicker();
                break;

            case R.id.btn_gao_jia_maiche:
                // Submit checks fields in this order and stops at the first empty one: mileage,
                // area, car, registration, location, identity. Each failure shows a toast and
                // sends nothing. Mileage is trimmed, so a field holding only spaces counts as
                // empty.
                mileage = mTvLiCheng.getText().toString().trim();
                if (TextUtils.isEmpty(mileage)) {
                    toast(getResources().getString(R.string.xing_shi_li_cheng));
                    return;
                }
                if (TextUtils.isEmpty(areId)) {
                    toast(getResources().getString(R.string.please_select_city));
                    return;
                }

                if (TextUtils.isEmpty(carId)) {
                    toast(getResources().getString(R.string.please_select_car_src));
                    return;
                }
                if (TextUtils.isEmpty(registration)) {
                    toast(getResources().getString(R.string.please_select_pai_zhao_shang_pai_ri_qi));
                    return;
                }
                // This check reuses the city prompt, so the toast does not say which of the two
                // places is missing.
                if (TextUtils.isEmpty(location)) {
                    toast(getResources().getString(R.string.please_select_city));
                    return;
                }
                if (TextUtils.isEmpty(identity+"")) {
                    toast(getResources().getString(R.string.please_select_shen_fen));
                    return;
                }
                saveCar();
                break;
        }
    }

    /**
     * Sends one POST carrying the current field values. mobile comes straight from the intent
     * extra, and getStringExtra gives null when the extra is absent. On success a hint dialog is
     * shown and the activity finishes; on failure a hint dialog is shown and the form stays filled
     * for another attempt.
     */
    private void saveCar() {
        EasyHttp.post(this)
                .api(new SaveHighPriceSellCarApi()
                        .setArea_id(areId)
                        .setCar_id(carId)
                        .setMobile(mobile)
                        .setMileage(mileage)
                        .setRegistration(registration)
                        .setLocation(location)
                        .setIdentity(identity)
                ).request(new OnHttpListener<HttpData>() {
            @Override
            public void onSucceed(HttpData data) {
                new HintDialog.Builder(AddGaoJiaMaiCheActivity.this)
                        .setIcon(R.drawable.ic_hint_success)
                        .setMessage(getResources().getString(R.string.renzheng_success))
                        .show();
                finish();
            }

            @Override
            public void onFail(Exception e) {
                new HintDialog.Builder(AddGaoJiaMaiCheActivity.this)
                        .setIcon(R.drawable.ic_hint_fail)
                        .setMessage(getResources().getString(R.string.renzheng_shibai))
                        .show();
            }
        });


    }

    /**
     * Fills the chosen button orange and restyles the other as white with a one-pixel stroke,
     * swapping the text colours. A value other than 1 or 2 changes no styling but is still stored
     * in identity.
     */
    private void updateShenFen(int shenfen) {
        switch (shenfen) {
            case 1: //车主
                mTvCheZhu.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.text_orange)).intoBackground();
                mTvCheShang.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.white)).setStrokeColor(getResources().getColor(R.color.line1)).setStrokeWidth(1).intoBackground();
                mTvCheZhu.setTextColor(getResources().getColor(R.color.text_selected));
                mTvCheShang.setTextColor(getResources().getColor(R.color.text_color));
                break;
            case 2: //车商
                mTvCheShang.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.text_orange)).intoBackground();
                mTvCheZhu.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.white)).setStrokeColor(getResources().getColor(R.color.line1)).setStrokeWidth(1).intoBackground();
                mTvCheZhu.setTextColor(getResources().getColor(R.color.text_color));
                mTvCheShang.setTextColor(getResources().getColor(R.color.text_selected));
                break;
        }
        identity = shenfen;
    }


    @Override
    public void initData() {
        // Runs after the views bound in init are needed, since it writes to them through
        // setAppFonts, setUserInfoData and mTvChengShi. The language must be read before the
        // picker lists are built, because both builders branch on yuYan.
        yuYan = SharedPreferencesUtils.getLanguage(getContext());
        appfonts = SharedPreferencesUtils.getCssJson(getContext());
        addressBean = getFromCityRaw();
        paiZhaoListBean = getFromPaiZhaoRaw();
        mobile = getIntent().getStringExtra("mobile");
        initCityData();
        initPaiZhaoData();

        setAppFonts();

        setUserInfoData();
        // This default label matches the province and city presets used by the city picker.
        mTvChengShi.setText(TextUtils.equals(yuYan, "ug") ? "ئۈرۈمچى شەھىرى تىيانشان رايونى" : "乌鲁木齐市天山区");
    }

    private void setUserInfoData() {
        // Only "zh" picks the Chinese images; every other language value, not just "ug", gets the
        // ug variants. Night mode is on only when the stored value is exactly "1".
        if (yuYan.equals("zh")){
            if (SharedPreferencesUtils.getNightMode(getContext()).equals("1")) {
                mIvImg.setImageResource(R.mipmap.default_head_white);
            } else {
                mIvImg.setImageResource(R.mipmap.default_head_zh);
            }
        }else {
            if (SharedPreferencesUtils.getNightMode(getContext()).equals("1")) {
                mIvImg.setImageResource(R.mipmap.default_head_white_ug);
            } else {
                mIvImg.setImageResource(R.mipmap.default_head_ug);
            }
        }
        updateShenFen(1);
    }

    private void setAppFonts() {
        if (appfonts != null){
            // optString returns an empty string for a missing key, so a JSON object that lacks a
            // key blanks that label instead of keeping the layout text.
            TvTitleCheXing.setText(appfonts.optString("car_brand"));
            mTvTitleSuoZaiChengShi.setText(appfonts.optString("people_city"));
            mTvXingShiLiCheng.setText(appfonts.optString("mileage"));
            mTvTitleShangPaiRiQi.setText(appfonts.optString("registration_date"));
            mTvTitlePaiZhaoDiZhi.setText(appfonts.optString("license_address"));
            mTvTitleShenFen.setText(appfonts.optString("your_identity"));

            mTvShangPai.setHint(appfonts.optString("registration_dateCon"));
            mTvWanGongLi.setHint(appfonts.optString("km"));
        }
    }

    @Override
    public void initView() {
        // EventBus registration happens here, so the car-series event can be received; onDestroy
        // undoes it.
        initEventBus();
        init();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with initEventBus in initView, so events stop reaching a destroyed
        // screen.
        destroyEventBus();
    }

    // 车系选择结果，格式为 "id.标题"
    @Subscribe
    public void onEventMainThread(EventMassege event) {
        if (event.getCode() == 107) {
            String chexiinfo = event.getMassege();
            // Splits at the first dot. For example, "12.Some Title" gives carId "12" and carTitle
            // "Some Title"; any later dots stay in the title.
            carId = chexiinfo.substring(0, chexiinfo.indexOf("."));
            carTitle = chexiinfo.substring(chexiinfo.indexOf(".") + 1, chexiinfo.length());
            mTvCheXing.setText(carTitle);
        }
    }



    /**
     * Reads the whole raw resource as UTF-8 and joins lines without newlines, which leaves the
     * JSON meaning unchanged, then maps it with Gson. Any exception is printed and null is
     * returned. The same "_ug" resource is read for every language, since it holds both name
     * variants.
     */
    public AddressBean getFromCityRaw() {
        AddressBean cityArrayData = null;
        try {
            InputStreamReader inputReader = new InputStreamReader(getResources().openRawResource(R.raw.city_data_ug), "UTF-8");
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line;
            StringBuilder Result = new StringBuilder();
            while ((line = bufReader.readLine()) != null) {
                Result.append(line);
            }
            bufReader.close();
            inputReader.close();
            cityArrayData = new Gson().fromJson(Result.toString(), AddressBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cityArrayData;
    }

    /**
     * Works the same way as getFromCityRaw, for the plate resource mapped to PaiZhaoListBean. It
     * returns null if reading or parsing throws.
     */
    public PaiZhaoListBean getFromPaiZhaoRaw() {
        PaiZhaoListBean cityArrayData = null;
        try {
            InputStreamReader inputReader = new InputStreamReader(getResources().openRawResource(R.raw.city_paizhao_data_ug), "UTF-8");
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line;
            StringBuilder Result = new StringBuilder();
            while ((line = bufReader.readLine()) != null) {
                Result.append(line);
            }
            bufReader.close();
            inputReader.close();
            cityArrayData = new Gson().fromJson(Result.toString(), PaiZhaoListBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cityArrayData;
    }
}
