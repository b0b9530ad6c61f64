/*
 * Binds QiChePKTypeListBean entries to rows with one label, showing each entry's name and
 * switching the label between a red selected style and a plain one according to isCheck(). A tap
 * on a row sends its position through the OnClickItem callback. Nothing here changes the check
 * flag, so the caller must update the bean and rebind the row for the style to follow.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.http.response.QiChePKTypeListBean;
import com.hjq.base.BaseAdapter;

public final class QiCheFenLeiAdapter2 extends MyAdapter<QiChePKTypeListBean> {

  public QiCheFenLeiAdapter2(Context context) {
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

  /**
   * The row listener reads this only when a row is tapped, so it must be set before the first tap;
   * it can be replaced at any time.
   */
  public OnClickItem onClickItem;

  public void setOnClickItem(OnClickItem onClickItem) {
    this.onClickItem = onClickItem;
  }

  public final class ViewHolder extends BaseAdapter.ViewHolder {
    private TextView mTvName;

    private ViewHolder() {
      super(R.layout.qichefenlei_item2);
      mTvName = findViewById(R.id.mTvName);
    }

    @Override
    public void onBindView(int position) {
      // Positions at or past the list size are skipped, which leaves the row as it was last bound.
      if (getData() != null && getData().size() > position) {
        QiChePKTypeListBean item = getData().get(position);
        // An empty name clears the text.
        if (!TextUtils.isEmpty(item.getName())) {
          mTvName.setText(item.getName());
        } else {
          mTvName.setText("");
        }
        // 选中状态
        if (item.isCheck()) {
          mTvName.setBackgroundResource(R.drawable.app_btn_red_sharp2);
          mTvName.setTextColor(getResources().getColor(R.color.white));
        } else {
          mTvName.setBackgroundResource(R.drawable.shangche_zuixin2);
          mTvName.setTextColor(getResources().getColor(R.color.ugm_text_black));
        }
        // Each bind replaces the previous listener, so a recycled row reports the position from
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
