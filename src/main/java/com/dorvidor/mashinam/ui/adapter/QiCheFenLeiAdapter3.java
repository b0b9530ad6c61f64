/*
 * Binds BrandsBean filter options to grid cells in one of three forms. When the bean has a color,
 * the cell shows a color swatch with the name. When it has a name, it shows the name, followed by
 * its text after a space. Otherwise it shows a start-end range. isCheck() styles the whole cell
 * background and the label color. Taps send the position through OnClickItem, which
 * QiCheFenLeiAdapter4 turns into a group and option pair.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.http.response.BrandsBean;
import com.hjq.base.BaseAdapter;
import com.hjq.shape.view.ShapeView;

// 筛选项：名称、区间或颜色
public final class QiCheFenLeiAdapter3 extends MyAdapter<BrandsBean> {

  public QiCheFenLeiAdapter3(Context context) {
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
    @RequiresApi(api = 28)
    @Override
    public void onBindView(int position) {
      if (getData() != null && getData().size() > position) {

        BrandsBean item = getData().get(position);
        if (TextUtils.isEmpty(item.getColor())) {
          // The swatch is hidden on every non-color bind so a recycled cell does not keep the
          // swatch of an earlier color option.
          mShapeView.setVisibility(View.GONE);
          // 名称，没有名称时显示区间
          if (!TextUtils.isEmpty(item.getName())) {
            if (TextUtils.isEmpty(item.getText())) {
              mTvName.setText(item.getName());
            } else {
              mTvName.setText(item.getName() + " " + item.getText());
            }
          } else {
            // For example, start 10 and end 20 give "10-20".
            mTvName.setText(item.getStart() + "-" + item.getEnd());
          }
        } else {
          mShapeView.setVisibility(View.VISIBLE);
          // Color.parseColor throws IllegalArgumentException for a string it cannot parse; trim()
          // only removes spaces at the ends, not inside the value.
          mShapeView
              .getShapeDrawableBuilder()
              .setSolidColor(Color.parseColor(item.getColor().trim()))
              .intoBackground(); // 给颜色
          mTvName.setText(item.getName());
        }
        if (item.isCheck()) {
          itemView.setBackgroundResource(R.drawable.app_btn_red_sharp2);
          mTvName.setTextColor(getResources().getColor(R.color.which));
        } else {
          itemView.setBackgroundResource(R.drawable.shangche_zuixin2);
          mTvName.setTextColor(getResources().getColor(R.color.ugm_text_black));
        }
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
