/*
 * Presents the licence courses and the qualification courses of a JiaKaoQuestionBean as two lists
 * in one bottom sheet and returns the picked course. onCreate finds the views, then initAdapters
 * creates one JiaKaoTypeAdapter per list and routes item taps to selectLicence or
 * selectQualification. A selection writes check flags into the bean's own CourseBean objects, so
 * at most one course across both lists stays checked. The chosen bean goes to the listener and the
 * sheet closes. The optional close icon only dismisses.
 */
package com.dorvidor.mashinam.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.http.response.JiaKaoQuestionBean;
import com.dorvidor.mashinam.ui.adapter.JiaKaoTypeAdapter;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.lxj.xpopup.core.BottomPopupView;

import org.json.JSONObject;

/**
 * 选择驾考类型弹窗
 */
public class JiaKaoTypePopup extends BottomPopupView {

    public JiaKaoQuestionBean questionBean;
    public RecyclerView licenceList;
    public RecyclerView qualificationList;
    public JiaKaoTypeAdapter licenceAdapter;
    public JiaKaoTypeAdapter qualificationAdapter;
    public TextView drivingLicenseText;
    public TextView certificateText;
    public boolean showClose;
    public IconFontTextView closeIcon;
    public OnClickPopupListener listener;

    public JiaKaoTypePopup(@NonNull Context context, JiaKaoQuestionBean questionBean, boolean showClose) {
        super(context);
        this.questionBean = questionBean;
        this.showClose = showClose;
    }

    public JiaKaoQuestionBean.CourseBean selectedCourse;

    /**
     * This must run after onCreate has found licenceList and qualificationList, because it
     * attaches the adapters to them.
     */
    public final void initAdapters() {
        //初始化适配器和事件
        this.licenceAdapter = new JiaKaoTypeAdapter(getContext());
        this.licenceList.setAdapter(this.licenceAdapter);

        this.qualificationAdapter = new JiaKaoTypeAdapter(getContext());
        this.qualificationList.setAdapter(this.qualificationAdapter);

        licenceAdapter.setOnClickItem(position -> {
            selectLicence(position);
        });

        qualificationAdapter.setOnClickItem(position -> {
            selectQualification(position);
        });
    }


    /**
     * Marks only the tapped licence as checked and redraws that list, then clears every
     * qualification flag. After this, at most one course in the whole bean is checked. Because the
     * flags live on the bean's objects, a later popup built from the same bean sees this
     * selection. An empty licence list makes the first loop do nothing.
     */
    private void selectLicence(int position) {
        for (int i = 0; i < questionBean.getLicence().size(); i++) {
            JiaKaoQuestionBean.CourseBean courseBean = questionBean.getLicence().get(i);
            if (i == position) {
                courseBean.setCheck(true);
            } else {
                courseBean.setCheck(false);
            }
        }
        licenceAdapter.notifyDataSetChanged();
        //清空资格证选中
        for (int i = 0; i < questionBean.getQualifications().size(); i++) {
            JiaKaoQuestionBean.CourseBean courseBean = questionBean.getQualifications().get(i);
            courseBean.setCheck(false);
        }
        // selectedCourse is the same object stored in the bean, not a copy, so the listener
        // receives the checked entry itself.
        selectedCourse = questionBean.getLicence().get(position);
        //获取到选中值，回调列表刷新
        listener.onClickListener(selectedCourse);

        //关闭弹窗
        dismiss();


    }

    /**
     * This mirrors selectLicence with the roles swapped. It checks the tapped qualification,
     * redraws the qualification list and clears all licence flags.
     */
    private void selectQualification(int position) {
        for (int i = 0; i < questionBean.getQualifications().size(); i++) {
            JiaKaoQuestionBean.CourseBean courseBean = questionBean.getQualifications().get(i);
            if (i == position) {
                courseBean.setCheck(true);
            } else {
                courseBean.setCheck(false);
            }
        }
        qualificationAdapter.notifyDataSetChanged();
        //清空驾照驾考
        for (int i = 0; i < questionBean.getLicence().size(); i++) {
            JiaKaoQuestionBean.CourseBean courseBean = questionBean.getLicence().get(i);
            courseBean.setCheck(false);
        }

        selectedCourse = questionBean.getQualifications().get(position);
        //获取到选中值，回调列表刷新
        listener.onClickListener(selectedCourse);

        //关闭弹窗
        dismiss();
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.popup_jiakao_type;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        licenceList = findViewById(R.id.driving_license_list);
        qualificationList = findViewById(R.id.certificate_list);
        drivingLicenseText = findViewById(R.id.driving_license_text);
        certificateText = findViewById(R.id.certificate_text);
        closeIcon = findViewById(R.id.close_icon);

        // INVISIBLE rather than GONE keeps the icon's space in the layout, so the header lines up
        // the same whether or not the icon can be used.
        if (showClose) {
            closeIcon.setVisibility(View.VISIBLE);
            closeIcon.setOnClickListener(v -> onCloseClick(v));
        } else {
            closeIcon.setVisibility(View.INVISIBLE);
        }

        // The adapters must exist before setData is called on them, so initAdapters comes first.
        initAdapters();
        licenceAdapter.setData(questionBean.getLicence());
        qualificationAdapter.setData(questionBean.getQualifications());

        JSONObject object = SharedPreferencesUtils.getCssJson(getContext());
        // If no JSON object is stored, the two headers keep their layout text.
        if (object != null) {
            drivingLicenseText.setText(object.optString("driving_license"));
            certificateText.setText(object.optString("certificate"));
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    private void onCloseClick(View view) {
        dismiss();
    }


    public interface OnClickPopupListener {
        void onClickListener(JiaKaoQuestionBean.CourseBean courseBean);
    }


    public void setOnClickListener(OnClickPopupListener listener) {
        this.listener = listener;
    }
}
