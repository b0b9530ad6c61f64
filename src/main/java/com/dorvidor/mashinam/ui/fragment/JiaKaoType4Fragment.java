/*
 * Shows question categories for one stored course in two grids, one per group, and starts a
 * question screen when the user picks a category or the exam button. initView reads the course,
 * the user and a JSON of UI texts from SharedPreferencesUtils and binds the views. initData then
 * fills the header and fetches the category lists with EasyHttp, and that fetch relies on the
 * course read in initView. On success, setHomeData splits the response into the two grids. Each
 * click builds an intent from homeData and the cached lists, so clicks work only after a load has
 * succeeded.
 */
package com.dorvidor.mashinam.ui.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.lang.LangManager;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.action.StatusAction;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyFragment;
import com.dorvidor.mashinam.helper.EventMassege;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.helper.TypeFaceHelper;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.QuestionTypeListsApi;
import com.dorvidor.mashinam.http.response.JiaKaoQuestionBean;
import com.dorvidor.mashinam.http.response.LoginBean;
import com.dorvidor.mashinam.http.response.QuestionTypeListBean;
import com.dorvidor.mashinam.ui.activity.CollectionCategoryActivity;
import com.dorvidor.mashinam.ui.activity.LoginActivity;
import com.dorvidor.mashinam.ui.activity.MarkQuestionActivity;
import com.dorvidor.mashinam.ui.activity.StartQuestionActivity;
import com.dorvidor.mashinam.ui.adapter.JiaKaoTiMuTypeAdapter;
import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

@SuppressWarnings({"ResultOfMethodCallIgnored", "rawtypes"})
public class JiaKaoType4Fragment extends MyFragment
        implements StatusAction {

    private HintLayout mHintLayout;
    private RecyclerView mRecyclerView1;
    private RecyclerView mRecyclerView2;
    private JiaKaoTiMuTypeAdapter mAdapter1;
    private JiaKaoTiMuTypeAdapter mAdapter2;
    private TextView mTvTag1;
    private TextView mTvTag2;
    private TextView mTvChoiceType;
    private TextView mTvTiKu;
    private TextView mTvStartTitle;
    private TextView mTvStartRemark;
    private ShapeTextView mTvKaoShi;
    private ShapeLinearLayout mKaoShiBox;
    private IconFontTextView mTvIcon;


    // The selected course read from preferences. Its kemu style, car type, value and name feed the
    // request and every launched intent, and onResume reads it again.
    private JiaKaoQuestionBean.CourseBean jiakaoTypeBean;
    // Server-supplied page texts; when null, setAppFonts leaves the layout's own texts in place.
    private JSONObject appFonts;
    // A null value means nobody is logged in, and grid clicks then open LoginActivity instead.
    // onResume refreshes it, so a login done elsewhere counts on return.
    private LoginBean userinfo;

    // Taken from the "index" argument; Bundle.getInt gives 0 when the key is absent. It selects
    // the entry of homeData.getCourse() used as the screen title.
    private int tabIndex;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_jiakao_type_4;
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }


    @Override
    public void initData() {

        // setJiaoType also starts the network load, so this one call both fills the header and
        // fetches the lists.
        setJiaoType(jiakaoTypeBean);

        setAppFonts();

    }
    // Stays null until a request succeeds; the click handlers and both getIntent overloads read
    // it.
    private QuestionTypeListBean homeData;
    // Holds the same list given to mAdapter1, so an adapter position indexes it directly.
    private List<QuestionTypeListBean.Data> homeTopList;
    private List<QuestionTypeListBean.Data> homeBottomList;

    private void getHomeData() {
        showLoading();
        // The course parameter defaults to the "type" argument.
        String type = getArguments().getString("type");

        // When the kemu style does not contain "kemu" anywhere, the style itself is sent as the
        // course. A style of "kemu1" keeps the argument.
        if (jiakaoTypeBean.getKemuStyle().indexOf("kemu")<0){
            type = jiakaoTypeBean.getKemuStyle();
        }

        Log.d("getHomeData", "getHomeData: type="+type+"  car_type="+jiakaoTypeBean.getCarType());
        EasyHttp.post(this)
                .api(new QuestionTypeListsApi().setCarType(jiakaoTypeBean.getCarType() + "").setCourse(type))
                .request(new OnHttpListener<HttpData<QuestionTypeListBean>>() {

                    @Override
                    public void onSucceed(HttpData<QuestionTypeListBean> result) {

                        // A null body or null data is treated like a failure, and the retry reruns
                        // the whole request.
                        if (result == null || result.getData() == null) {
                            showError(v -> getHomeData());
                            return;
                        }
                        // The data is stored before setHomeData reads it.
                        showComplete();
                        homeData = result.getData();
                        setHomeData();
                        // The exam box is shown only once data exists, because its click reads
                        // homeData.getExam().
                        mKaoShiBox.setVisibility(View.VISIBLE);
                    }


                    @Override
                    public void onFail(Exception e) {
                        showError(v -> getHomeData());
                    }
                });
    }


    private void setHomeData() {
        // Groups of type "kmlx" fill the top grid and tag, and groups of type "tiku" fill the
        // bottom ones; other types are ignored. If a type repeats, the last group wins.
        for (int i = 0; i < homeData.getList().size(); i++) {
            if (homeData.getList().get(i).getType().equals("kmlx")) {
                mTvTag1.setText(homeData.getList().get(i).getName());
                mAdapter1.setData(homeData.getList().get(i).getData());
                homeTopList = homeData.getList().get(i).getData();
            }else if (homeData.getList().get(i).getType().equals("tiku")) {
                mTvTag2.setText(homeData.getList().get(i).getName());
                mAdapter2.setData(homeData.getList().get(i).getData());
                homeBottomList = homeData.getList().get(i).getData();
            }
        }
    }


    @Override
    public void initView() {
        initEventBus();
        // These reads come before init so the click handlers set up there see current values.
        jiakaoTypeBean = SharedPreferencesUtils.getJiaKaoCourse(getContext());
        appFonts = SharedPreferencesUtils.getCssJson(getContext());
        userinfo = SharedPreferencesUtils.getUserInfo(getContext());
        tabIndex = getArguments().getInt("index");
        init();
    }

    private void init() {
        mHintLayout = findViewById(R.id.hl_hint_layout);
        mRecyclerView1 = findViewById(R.id.rv_type_1);
        mRecyclerView2 = findViewById(R.id.rv_type_2);
        mTvTag1 = findViewById(R.id.tv_tag_1);
        mTvTag2 = findViewById(R.id.tv_tag_2);
        mTvChoiceType = findViewById(R.id.tv_choice_type);
        mTvTiKu = findViewById(R.id.tv_ti_ku);
        mTvStartTitle = findViewById(R.id.tv_start_title);
        mTvStartRemark = findViewById(R.id.tv_start_remark);
        mTvKaoShi = findViewById(R.id.tv_kao_shi);
        mKaoShiBox = findViewById(R.id.ll_shape_kao_shi);
        mTvIcon = findViewById(R.id.ttv_icon);
        // Routes both ids to this fragment's onClick.
        setOnClickListener(R.id.tv_re_choice, R.id.tv_kao_shi);

        initRecyclerView();

        // Only these two views switch to the custom typeface.
        if (LangManager.getInstance().useCustomFont()) {
            Typeface typeFace = TypeFaceHelper.getBasmaTypeface(getContext());
            mTvChoiceType.setTypeface(typeFace);
            mTvStartRemark.setTypeface(typeFace);
        }

        String type = getArguments().getString("type");
        int[] cols;
        // A "kemu1" argument picks the yellow and orange colours; any other value picks the blue
        // set.
        if (type.equals("kemu1")) {
            cols = new int[]{getResources().getColor(R.color.color_fa_start_yellow1), getResources().getColor(R.color.color_fa_start_yellow1), getResources().getColor(R.color.color_fa_text_orange2)};
        } else {
            cols = new int[]{getResources().getColor(R.color.color_fa_start2), getResources().getColor(R.color.color_fa_start2), getResources().getColor(R.color.color_fa_blue_700)};
        }
        // Three colours with the first two equal make a radial gradient that stays one colour from
        // the centre to halfway, then fades to the third colour at the edge.
        mKaoShiBox.getShapeDrawableBuilder()
                .setGradientColor(cols)
                .setGradientType(GradientDrawable.RADIAL_GRADIENT)
                .intoBackground();
    }

    private void initRecyclerView() {
        // Two columns.
        GridLayoutManager manager1 = new GridLayoutManager(getContext(), 2);
        mAdapter1 = new JiaKaoTiMuTypeAdapter(getAttachActivity());
        mRecyclerView1.setLayoutManager(manager1);
        mRecyclerView1.setAdapter(mAdapter1);
        mAdapter1.setOnClickItem(position -> {

            if (userinfo == null) {
                startActivity(LoginActivity.class);
                return;
            }

            // The "leixing" extra is the course value for "kemu1" and the course name otherwise.
            String type = "";
            if (jiakaoTypeBean.getKemuStyle().equals("kemu1")){
                type = jiakaoTypeBean.getValue();
            }else{
                type = jiakaoTypeBean.getName();
            }

            // Items keyed "icon" open MarkQuestionActivity with only a title and skip the question
            // extras.
            if (mAdapter1.getData().get(position).getKey().equals("icon")){
                Intent intent = new Intent(getContext(), MarkQuestionActivity.class);
                intent.putExtra("title",mAdapter1.getData().get(position).getName());
                startActivity(intent);
                return;

            }

            Intent intent = new Intent(getContext(), StartQuestionActivity.class);
            // The title needs homeData.getCourse() to have more than tabIndex entries.
            intent.putExtra("title", homeData.getCourse().get(tabIndex).getName());
            intent.putExtra("leixing", type);
            // The position indexes homeTopList, which setHomeData set to the same list the adapter
            // shows.
            intent.putExtra("type", homeTopList.get(position).getName());
            intent.putExtra("type_id", jiakaoTypeBean.getCarType()+"");
            intent.putExtra("course_id", jiakaoTypeBean.getKemuStyle()+"");
            intent.putExtra("menu_id", homeTopList.get(position).getKey()+"");
            intent.putExtra("checktype", homeTopList.get(position).getType());
            startActivity(intent);
        });


        GridLayoutManager manager2 = new GridLayoutManager(getContext(), 2);
        mAdapter2 = new JiaKaoTiMuTypeAdapter(getAttachActivity());
        mRecyclerView2.setLayoutManager(manager2);
        mRecyclerView2.setAdapter(mAdapter2);
        mAdapter2.setOnClickItem(position -> {

            if (userinfo == null) {
                startActivity(LoginActivity.class);
                return;
            }
            // The bottom grid always uses the course value, whatever the kemu style, unlike the
            // top grid.
            String type = jiakaoTypeBean.getValue();
            Intent intent = new Intent(getContext(), StartQuestionActivity.class);
            intent.putExtra("title", homeData.getCourse().get(tabIndex).getName());
            intent.putExtra("leixing", type);
            intent.putExtra("type", homeBottomList.get(position).getName());
            intent.putExtra("type_id", jiakaoTypeBean.getCarType() + "");
            intent.putExtra("course_id", jiakaoTypeBean.getKemuStyle());
            intent.putExtra("menu_id", homeBottomList.get(position).getKey() + "");
            intent.putExtra("checktype", homeBottomList.get(position).getType());

            // The bottom grid does not start questions directly. The finished intent rides as the
            // Parcelable extra "fromJiakao" on the intent that opens CollectionCategoryActivity.
            Intent intent1 = new Intent(getContext(), CollectionCategoryActivity.class);
            intent1.putExtra("fromJiakao",intent);
            startActivity(intent1);
        });
    }


    // Stores the course and updates only the header views already bound; the null checks cover
    // calls made before init has found them.
    public void setJiaoType(JiaKaoQuestionBean.CourseBean bean) {
        jiakaoTypeBean = bean;

        if (mTvChoiceType != null) {
            mTvChoiceType.setText(bean.getValue());
        }
        if (mTvTiKu != null) {
            mTvTiKu.setText(bean.getName());
        }
        if (mTvIcon != null) {
            // The icon is a hex code point turned into one character through an HTML numeric
            // entity. For example, "e61a" becomes "&#xe61a;", which is U+E61A.
            mTvIcon.setText(Html.fromHtml("&#x" + bean.getIcon() + ";"));
        }
        // Every call, including the one from initData, fires a new request.
        getHomeData();
    }

    /**
     * 设置页面文字
     */
    private void setAppFonts() {
        if (appFonts != null) {
            // optString returns an empty string for a missing key, which clears that text.
            mTvStartTitle.setText(appFonts.optString("prepare"));
            mTvStartRemark.setText(appFonts.optString("ability"));
            mTvKaoShi.setText(appFonts.optString("practice_test"));
        }
    }

    @SingleClick
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_re_choice:
                // Broadcasts an EventMassege with code 122 and empty text on the default EventBus.
                // This fragment's own subscriber does not handle code 122.
                EventBus.getDefault().post(new EventMassege(122, ""));
                break;
            case R.id.tv_kao_shi:

                // Same "leixing" rule as the top grid.
                String type = "";
                if (jiakaoTypeBean.getKemuStyle().equals("kemu1")){
                    type = jiakaoTypeBean.getValue();
                }else{
                    type = jiakaoTypeBean.getName();
                }

                // The title comes from the course at tabIndex, and the question entry comes from
                // homeData's exam item.
                startActivity(getIntent(homeData.getCourse().get(tabIndex).getName(),type));

                break;
        }
    }


    // With no thread mode given, EventBus uses its default POSTING mode, so this runs on the
    // posting thread.
    @Subscribe
    public void onEventMainThread(EventMassege eventMassege) {
        switch (eventMassege.getCode()) {
            case 118:
                // Code 118 starts questions for the second bottom-grid entry, with the course
                // value as "leixing".
                startActivity(getIntent(jiakaoTypeBean.getValue()));
                break;
        }
    }

    @NonNull
    private Intent getIntent(String leixing) {
        Intent intent = new Intent(getContext(), StartQuestionActivity.class);
        intent.putExtra("title", homeData.getCourse().get(tabIndex).getName());
        intent.putExtra("leixing", leixing);
        intent.putExtra("type", homeBottomList.get(1).getName());
        intent.putExtra("type_id", jiakaoTypeBean.getCarType() + "");
        intent.putExtra("course_id", jiakaoTypeBean.getKemuStyle() + "");
        intent.putExtra("menu_id", homeBottomList.get(1).getKey() + "");
        intent.putExtra("checktype", homeBottomList.get(1).getType());
        return intent;
    }

    @NonNull
    private Intent getIntent(String title,String leixing) {
        Intent intent = new Intent(getContext(), StartQuestionActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("leixing", leixing);
        intent.putExtra("type", homeData.getExam().getName());
        intent.putExtra("type_id", jiakaoTypeBean.getCarType() + "");
        intent.putExtra("course_id", jiakaoTypeBean.getKemuStyle());
        intent.putExtra("menu_id", homeData.getExam().getKey()+"");
        intent.putExtra("checktype", homeData.getExam().getType());
        return intent;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the event bus after the base class teardown.
        destroyEventBus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The refreshed course does not update the header or reload the lists; only setJiaoType
        // does that.
        userinfo = SharedPreferencesUtils.getUserInfo(getContext());
        jiakaoTypeBean = SharedPreferencesUtils.getJiaKaoCourse(getContext());
    }
}
