/*
 * Shows CarImageBean picture categories, and each row has a title and a three-column grid of
 * pictures built by QiCheImageAdapter2. A category with more than nine pictures that is not set to
 * show all gets only its first nine in the grid, and the grid can then show a "more" marker. Grid
 * taps come back here and are passed to the outer listener as onClickItem(row, picture index) or
 * onClickMore(row, bean id, last picture id). The title's text direction follows the public
 * language field.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.http.response.CarImageBean;
import com.hjq.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public final class QiCheImageAdapter1 extends MyAdapter<CarImageBean> {

    public OnClickItem clickListener;

    /**
     * This is compared with "zh" on every bind. Rows that are already bound keep their direction
     * until they are bound again.
     */
    public String language = "ug";

    public QiCheImageAdapter1(Context context) {
        super(context);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public void setClickListener(OnClickItem clickListener) {
        this.clickListener = clickListener;

    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {

        private TextView mTvName;
        private RecyclerView mRecyclerView;

        private ViewHolder() {
            super(R.layout.item_qiche_image_view1);
            mTvName = findViewById(R.id.tv_name);
            mRecyclerView = findViewById(R.id.recycler_View);
        }

        @Override
        public void onBindView(int position) {
            if (getData() != null && getData().size() > position) {
                final CarImageBean bean = getData().get(position);
                // Only "zh" gets left-to-right text. Any other value, the default "ug" included,
                // gets right-to-left.
                if (language.equals("zh")) {
                    mTvName.setTextDirection(View.TEXT_DIRECTION_LTR);
                } else {
                    mTvName.setTextDirection(View.TEXT_DIRECTION_RTL);
                }
                // A category without pictures hides its title and removes the grid's adapter, so a
                // recycled row does not show the previous category's images.
                if (bean.getPicList() != null && bean.getPicList().size() > 0) {
                    mTvName.setText(bean.getTitle());
                    mTvName.setVisibility(View.VISIBLE);
                } else {
                    mTvName.setVisibility(View.GONE);
                    mRecyclerView.setAdapter(null);
                }
                if (bean.getPicList() != null && bean.getPicList().size() > 0) {
                    // moreEnabled depends on the size of the loaded list, not on
                    // getPictureCount(). Example: with 12 pictures loaded it is true; with 9
                    // loaded it is false, even when the count is 15.
                    QiCheImageAdapter2 adapter2 = new QiCheImageAdapter2(getContext(), bean.getPicList().size() > 9);
                    GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
                    mRecyclerView.setLayoutManager(manager);
                    mRecyclerView.setAdapter(adapter2);

                    List<CarImageBean.PicListDTO> picList = new ArrayList<>();
                    // Example: with a count of 15, showAll false and 12 pictures loaded, only
                    // indexes 0 to 8 are copied. When showAll is true, or the count is 9 or less,
                    // the bean's own list is passed as it is, without a copy.
                    if (bean.getPictureCount() > 9 && !bean.isShowAll()) {
                        for (int i = 0; i < bean.getPicList().size(); i++) {
                            if (i < 9) {
                                picList.add(bean.getPicList().get(i));
                            }
                        }
                    } else {
                        picList = bean.getPicList();
                    }

                    adapter2.setData(picList);
                    if (bean.getPicList() == null && bean.getPicList().size() == 0) {
                        itemView.setVisibility(View.GONE);
                    }
                    adapter2.setClickListener(new QiCheImageAdapter2.OnClickItem() {
                        @Override
                        public void onClickItem(int position2) {
                            if (clickListener != null) {
                                // position2 is an index into the list shown in the grid. For the
                                // first nine pictures it is the same as the index into the full
                                // list.
                                clickListener.onClickItem(position, position2);
                            }
                        }

                        @Override
                        public void onClickMore() {
                            if (clickListener != null) {
                                // Sends the car id and the id of the last picture in the full
                                // list, not the last one shown. Example: with 15 loaded and 9
                                // shown, this is the id at index 14.
                                clickListener.onClickMore(position, bean.getId(), bean.getPicList().get(bean.getPicList().size() - 1).getId());
                            }
                        }
                    });


                }

            }
        }
    }


    /**
     * Callers get the outer row index from both methods. onClickMore also receives bean.getId() as
     * categoryId.
     */
    public interface OnClickItem {
        void onClickItem(int position, int position2);

        void onClickMore(int position, int categoryId, int id);
    }
}
