/*
 * Binds SellCarFilterBean groups to rows, each with a title and a three-column grid of the group's
 * options, and each grid is driven by a fresh QiCheFenLeiAdapter3. A tap on an option goes from
 * the inner adapter's callback into this adapter's OnClickItem as a pair of group and option
 * positions. With that pair the caller can find the tapped bean and change its check flag.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.http.response.SellCarFilterBean;
import com.hjq.base.BaseAdapter;

// 分组筛选，每组内用 QiCheFenLeiAdapter3 显示选项
public final class QiCheFenLeiAdapter4 extends MyAdapter<SellCarFilterBean> {

  public QiCheFenLeiAdapter4(Context context) {
    super(context);
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder();
  }

  public interface OnClickItem {
    /**
     * For example, tapping the third option of the second group calls onClickLike(1, 2).
     */
    void onClickLike(int groupPosition, int optionPosition);
  }

  public OnClickItem onClickItem;

  public void setOnClickItem(OnClickItem onClickItem) {
    this.onClickItem = onClickItem;
  }

  public final class ViewHolder extends BaseAdapter.ViewHolder {
    private TextView mTvName;
    private RecyclerView mRecyclerView;

    private ViewHolder() {
      super(R.layout.qichefenlei_item3);
      mTvName = findViewById(R.id.mTvName);
      mRecyclerView = findViewById(R.id.mRecyclerView);
    }

    @Override
    public void onBindView(int position) {
      if (getData() != null && getData().size() > position) {
        SellCarFilterBean item = getData().get(position);
        // An empty title leaves the text the row showed at its last bind.
        if (!TextUtils.isEmpty(item.getTitle())) {
          mTvName.setText(item.getTitle());
        }
        // A new inner adapter is built on every bind. Option selection still shows because the
        // inner cells read it from the beans in item.getData().
        QiCheFenLeiAdapter3 adapter = new QiCheFenLeiAdapter3(getContext());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        // 禁止嵌套滑动
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(adapter);
        adapter.setData(item.getData());
        // onClickItem must be set before a click. The listener locates the option as
        // getData().get(groupPosition).getData().get(optionPosition).
        adapter.setOnClickItem(
            new QiCheFenLeiAdapter3.OnClickItem() {

              @Override
              public void onClickLike(int optionPosition) {
                // 返回分组位置和选项位置
                onClickItem.onClickLike(position, optionPosition);
              }
            });
      }
    }
  }
}
