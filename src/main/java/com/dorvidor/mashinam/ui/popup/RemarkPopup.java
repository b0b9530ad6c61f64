/*
 * Centered popup that shows an overview string from a JSON object above a list of history detail
 * entries. onCreate binds the views, sets the text from the "overview" key, sets the content
 * direction from the language code, fills the RecyclerView through initAdapter, and makes the
 * close icon dismiss the popup. The constructor arguments are only stored, and they are used once
 * the popup is created.
 */
package com.dorvidor.mashinam.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.http.response.HistoryDetailBean;
import com.dorvidor.mashinam.ui.adapter.HistoryDefinitionAdapter3;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

import org.json.JSONObject;

public class RemarkPopup extends CenterPopupView {
    public IconFontTextView closeIcon;
    public TextView overviewText;
    public RecyclerView recyclerView;
    public ShapeLinearLayout contentLayout;
    public HistoryDefinitionAdapter3 adapter;
    public JSONObject json;
    public List<HistoryDetailBean.Infos> infos;
    public String langCode;

    public RemarkPopup(@NonNull Context context, List<HistoryDetailBean.Infos> infos, JSONObject json, String langCode) {
        super(context);
        this.json = json;
        this.infos = infos;
        this.langCode = langCode;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.remark_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        closeIcon = findViewById(R.id.close_icon);
        overviewText = findViewById(R.id.overview_text);
        recyclerView = findViewById(R.id.recy);
        contentLayout = findViewById(R.id.content_layout);

        overviewText.setText(json.optString("overview"));

        // "zh" lays the content out left to right. Every other language code flips the content
        // layout to right to left.
        if (langCode.equals("zh")) {
            contentLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        } else {
            contentLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }

        initAdapter();

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    public void setOnClickListener(OnClickPopupListener listener) {
        this.listener = listener;
    }

    public OnClickPopupListener listener;

    public interface OnClickPopupListener {
        void onClickListener(int viewId);
    }

    /**
     * This uses recyclerView, so it can only run after onCreate has bound that view. Each call
     * builds a new adapter. The language is assigned before setData hands over the list, so the
     * adapter already knows the language when it receives the data.
     */
    public final void initAdapter() {
        adapter = new HistoryDefinitionAdapter3(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.language = langCode;
        adapter.setData(infos);
    }
}
