/*
 * Binds PinPaiDetailBean.Lists groups to rows, each with the group name above a vertical list of
 * that group's getCar_list() entries, and each list is driven by a fresh QiCheAdapter. A tap in a
 * child list reaches this adapter's OnClickItem as the group position and the child position. The
 * public language field is handed down to every child adapter at bind time.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.http.response.PinPaiDetailBean;
import com.hjq.base.BaseAdapter;

/**
 * @Description: 选择车型 汽车品牌
 */
public final class QiCheFenLeiMaxAdapter extends MyAdapter<PinPaiDetailBean.Lists> {

  public QiCheFenLeiMaxAdapter(Context context) {
    super(context);
  }

  @NonNull
  @Override
  public QiCheFenLeiMaxAdapter.ViewHolder onCreateViewHolder(
      @NonNull ViewGroup parent, int viewType) {
    return new QiCheFenLeiMaxAdapter.ViewHolder();
  }

  public interface OnClickItem {
    /**
     * position is the group index in getData(); position2 is the index in that group's
     * getCar_list().
     */
    void onClickLike(int position, int position2);
  }

  public OnClickItem onClickItem;

  public void setOnClickItem(OnClickItem onClickItem) {
    this.onClickItem = onClickItem;
  }

  /** 默认ug */
  public String language = "ug";

  public final class ViewHolder extends BaseAdapter.ViewHolder {
    private TextView mTvName;
    private RecyclerView mRecyclerView;

    private ViewHolder() {
      super(R.layout.qichefenlei_max_item);
      mTvName = findViewById(R.id.mTvName);
      mRecyclerView = findViewById(R.id.mRecyclerView);
    }

    @Override
    public void onBindView(int position) {
      if (getData() != null && getData().size() > position) {

        PinPaiDetailBean.Lists item = getData().get(position);
        // The name is set with no emptiness check, unlike the single-level filter adapters.
        mTvName.setText(item.getName());

        // A new child adapter and layout manager replace the previous ones on every bind.
        QiCheAdapter adapter = new QiCheAdapter(getContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        adapter.setData(item.getCar_list());
        // language is copied into each child adapter at bind time, so changing it later affects
        // only groups bound afterwards.
        adapter.language = language;
        // The lambda reads onClickItem only when a child is tapped, so this adapter's callback
        // must be set before the first tap.
        adapter.setOnClickItem(childPosition -> onClickItem.onClickLike(position, childPosition));
      }
    }
  }
}
