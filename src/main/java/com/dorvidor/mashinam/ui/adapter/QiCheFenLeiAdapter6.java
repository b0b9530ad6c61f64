/*
 * Binds CheKuanListBean1 entries the same way as QiCheFenLeiAdapter5: one label per row shows the
 * name and takes the select or unselect style from isChoois(). A tap sends the row position
 * through OnClickItem. The adapter never changes isChoois(), so the caller updates the bean and
 * rebinds for the style to follow.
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
import com.dorvidor.mashinam.http.response.CheKuanListBean1;
import com.hjq.base.BaseAdapter;

public final class QiCheFenLeiAdapter6 extends MyAdapter<CheKuanListBean1> {

  public QiCheFenLeiAdapter6(Context context) {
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
   * The row listener reads this only at tap time, so it must be set before the first tap.
   */
  public OnClickItem onClickItem;

  public void setOnClickItem(OnClickItem onClickItem) {
    this.onClickItem = onClickItem;
  }

  public final class ViewHolder extends BaseAdapter.ViewHolder {
    private TextView mTvName;

    private ViewHolder() {
      super(R.layout.qichefenlei_item5);
      mTvName = findViewById(R.id.mTvName);
    }

    @Override
    public void onBindView(int position) {
      // Positions at or past the list size are skipped, which leaves the row as it was last bound.
      if (getData() != null && getData().size() > position) {
        CheKuanListBean1 item = getData().get(position);
        // An empty name clears the text.
        if (!TextUtils.isEmpty(item.getName())) {
          mTvName.setText(item.getName());
        } else {
          mTvName.setText("");
        }
        // 选中状态
        if (item.isChoois()) {
          mTvName.setBackgroundResource(R.drawable.moreshow_select_bg);
          mTvName.setTextColor(getResources().getColor(R.color.white));
        } else {
          mTvName.setBackgroundResource(R.drawable.moreshow_unselect_bg);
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
