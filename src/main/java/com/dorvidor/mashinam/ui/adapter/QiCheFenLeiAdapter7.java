/*
 * Binds PaiHangBangFilterBean.DataBean filter options to cells whose label depends on the public
 * displayMode field. Mode 0 shows the name, and modes 1 and 3 show the text. Mode 2 shows the text
 * alone on the first row and the text plus the value on the rest. The layout's color swatch is
 * always hidden. isCheck() styles the whole cell, and taps send the position through OnClickItem.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.http.response.PaiHangBangFilterBean;
import com.hjq.base.BaseAdapter;
import com.hjq.shape.view.ShapeView;

// 排行榜筛选项
public final class QiCheFenLeiAdapter7 extends MyAdapter<PaiHangBangFilterBean.DataBean> {

  /**
   * Read at each bind, so a change applies only to rows bound afterwards. A value outside 0 to 3
   * matches no branch and leaves the label text from the row's previous bind.
   */
  public int displayMode = 0; // 0 默认模式，1只显示text, 2 text+value， 3显示text

  public QiCheFenLeiAdapter7(Context context) {
    super(context);
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder();
  }

  public interface OnClickItem {
    void onClickLike(int position);
  }

  public OnClickItem onClickItem;

  public void setOnClickItem(OnClickItem onClickItem) {
    this.onClickItem = onClickItem;
  }

  public final class ViewHolder extends BaseAdapter.ViewHolder {

    private TextView mTvName;
    private ShapeView mShapeView;

    private ViewHolder() {
      super(R.layout.qichefenlei_item2);
      mTvName = findViewById(R.id.mTvName);
      mShapeView = findViewById(R.id.mShapeView);
    }

    /**
     * The annotation only feeds lint checks for API 28 and up; it does not block a call at
     * runtime.
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void onBindView(int position) {
      if (getData() != null && getData().size() > position) {

        PaiHangBangFilterBean.DataBean item = getData().get(position);

        mShapeView.setVisibility(View.GONE);

        // In every mode an empty field clears the current text.
        if (displayMode == 0) {
          // 显示name
          if (!TextUtils.isEmpty(item.getName())) {
            mTvName.setText(item.getName());
          } else {
            mTvName.setText("");
          }
        } else if (displayMode == 1) { // 只显示text

          if (!TextUtils.isEmpty(item.getText())) {
            mTvName.setText(item.getText());
          } else {
            mTvName.setText("");
          }
        } else if (displayMode == 2) {

          // For example, with text "A" and value "5", row 0 shows "A" and row 1 shows "A 5"; an
          // empty text gives "" whatever the value.
          boolean isEmpty = TextUtils.isEmpty(item.getText());
          if (isEmpty) {
            mTvName.setText("");
          }
          // 第一个只显示text
          if (position == 0) {
            if (!isEmpty) {
              mTvName.setText(item.getText());
            }
          } else {
            if (!isEmpty) {
              mTvName.setText(item.getText() + " " + item.getValue());
            }
          }
        } else if (displayMode == 3) {

          if (!TextUtils.isEmpty(item.getText())) {
            mTvName.setText(item.getText());
          } else {
            mTvName.setText("");
          }
        }

        // Selection styles itemView, not just the label, like QiCheFenLeiAdapter3.
        if (item.isCheck()) {
          itemView.setBackgroundResource(R.drawable.app_btn_red_sharp2);
          mTvName.setTextColor(getResources().getColor(R.color.which));
        } else {
          itemView.setBackgroundResource(R.drawable.shangche_zuixin2);
          mTvName.setTextColor(getResources().getColor(R.color.ugm_text_black));
        }
        // Each bind replaces the previous listener, so a recycled cell reports the position from
        // its latest bind.
        itemView.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                onClickItem.onClickLike(position);
              }
            });
      }
    }
  }
}
