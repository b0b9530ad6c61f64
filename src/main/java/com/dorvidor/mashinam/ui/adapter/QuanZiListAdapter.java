/*
 * Binds timeline posts to item_quanzi_image through data binding: author, time, text, counters,
 * category, like color and an image grid that is rebuilt in imageFrame on every bind. The grid has
 * two columns for two or four images and three otherwise, with cell sizes taken from dimension
 * resources. With more than three images the rows go into a vertical wrapper, which is added to
 * the frame after the loop. Tapping an image opens an XPopup viewer over all of the post's image
 * URLs, starting at that image.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.databinding.ItemQuanziImageBinding;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.http.response.TimelineListItemPagerDataBean;
import com.dorvidor.mashinam.ui.fragment.QiCheImageFragment1;
import com.hjq.base.BaseAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

import java.util.ArrayList;
import java.util.List;

public final class QuanZiListAdapter extends MyAdapter<TimelineListItemPagerDataBean.TimelineListItemBean> {

    public OnClickItem listener;

    public void setOnClickItem(OnClickItem listener) {
        this.listener = listener;
    }

    /**
     * This adapter calls only onClickNews and onClickLike.
     */
    public interface OnClickItem {
        void onClickSaleCar(int position);
        void onClickNews(int position);
        void onClickLike(int position);
    }

    public QuanZiListAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent with attachToRoot false, so the RecyclerView attaches the
        // view itself.
        ItemQuanziImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_quanzi_image, parent, false);
        return new ViewHolder1(binding);
    }

    public final class ViewHolder1 extends BaseAdapter<?>.ViewHolder {
        @NonNull
        private final ItemQuanziImageBinding binding;

        private ViewHolder1(ItemQuanziImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBindView(int position) {
            // Only null data is guarded here; the position is taken to be inside the list.
            if (getData() == null)
                return;

            TimelineListItemPagerDataBean.TimelineListItemBean bean = getData().get(position);
            // The binding names do not match their contents: extraText shows the create time,
            // contentText the nickname, timeText the post text, countText likes, tagText shares
            // and nameText comments.
            binding.extraText.setText(bean.getCreateTime());
            TimelineListItemPagerDataBean.TimelineListItemBean.UserBean user = bean.getUser();
            // A null user leaves the nickname and avatar from whichever post this holder last
            // showed.
            if (null != user) {
                binding.contentText.setText(user.getNickName());
                GlideApp.with(getContext())
                        .load(Utils.getUrl(user.getAvatarUrl()))
                        .circleCrop()
                        .into(binding.avatar);
            }

            binding.timeText.setText(bean.getContent());
            // getContent must be non-null; an empty string hides the text view.
            binding.timeText.setVisibility(bean.getContent().isEmpty() ? View.GONE : View.VISIBLE);
            binding.countText.setText(String.valueOf(bean.getLikeCount()));
            binding.tagText.setText(String.valueOf(bean.getShareCount()));
            binding.nameText.setText(String.valueOf(bean.getCommentCount()));
            binding.statusText.setText(bean.getCatName());
            // Liked posts use the review color; the others use a color given by numeric resource
            // id.
            binding.iconText.setTextColor(getResources().getColor(bean.isLike() ? R.color.review : 2131099816));

            List<TimelineListItemPagerDataBean.TimelineImageModel> images = bean.getImages();
            // The frame is hidden when there are no images and always emptied, because the grid is
            // rebuilt from scratch on each bind and recycled holders would otherwise pile up old
            // rows.
            binding.imageFrame.setVisibility(images != null && !images.isEmpty() ? View.VISIBLE : View.GONE);
            binding.imageFrame.removeAllViews();

            if (images != null) {
                // getDimension returns pixel values as floats, which are truncated to int when
                // cells and margins are sized.
                float availableWidth = getContext().getResources().getDimension(R.dimen.width_336);
                float row2ImageHeight = getContext().getResources().getDimension(R.dimen.height_252);
                float space = getContext().getResources().getDimension(R.dimen.width_40);

                LinearLayout rootLayout = null;
                // The vertical wrapper exists only for four or more images; with fewer, rows are
                // added straight to imageFrame.
                if (images.size() > 3)
                {
                    rootLayout = new LinearLayout(getContext());
                    rootLayout.setOrientation(LinearLayout.VERTICAL);
                }
                // With more than one image, two or four images split the width into two cells and
                // other counts into three, minus the gaps. If the width were 336 and the space 40,
                // that gives (336 - 40) / 2 = 148 or (336 - 80) / 3 ≈ 85.3. The height is halved
                // minus one gap. A single image keeps the full width and height.
                if (images.size() > 1){
                    availableWidth =  images.size() == 2 || images.size() == 4 ?
                            (availableWidth - space) / 2 :
                            (availableWidth - 2 * space) / 3;
                    row2ImageHeight = (row2ImageHeight - space) / 2;
                }

                // One image also gets 3 columns, but it fills a single row. With 5 images, rows
                // hold indices 0–2 and 3–4; with 4 images, 0–1 and 2–3.
                int columns = images.size() == 2 || images.size() == 4 ? 2 : 3;
                LinearLayout currentRow = null;

                for (int i = 0; i < images.size(); i++) {
                    // A new row starts at each multiple of columns, and every row after the first
                    // gets a top margin of space.
                    if (i % columns == 0) {
                        currentRow = new LinearLayout(getContext());
                        ViewGroup.MarginLayoutParams rowParams = new ViewGroup.MarginLayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        );

                        if (i > 0) {
                            rowParams.topMargin = (int) space;
                        }
                        currentRow.setLayoutParams(rowParams);
                        currentRow.setOrientation(LinearLayout.HORIZONTAL);

                        if (rootLayout != null)
                            rootLayout.addView(currentRow);
                        else
                            binding.imageFrame.addView(currentRow);
                    }

                    ImageView imageView = new ImageView(getContext());
                    LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
                            (int) availableWidth,
                            (int) row2ImageHeight
                    );

                    // Only the cell in column index 1 gets margins: a left margin, plus a right
                    // margin when there are three columns. That gives 3 × width + 2 × space or 2 ×
                    // width + space per row, which is the available width the cell sizes were
                    // taken from.
                    if (i % columns == 1) {
                        imageParams.leftMargin = (int) space;
                        if (columns == 3 ) {
                            imageParams.rightMargin = (int) space;
                        }
                    } else {
                        imageParams.leftMargin = 0;
                        imageParams.rightMargin = 0;
                    }

                    imageView.setLayoutParams(imageParams);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                    // Utils.getUrl receives the image model itself, not its URL string.
                    GlideApp.with(getContext())
                            .load(Utils.getUrl(images.get(i)))
                            .into(imageView);

                    currentRow.addView(imageView);
                    // finalI is a final copy of the loop index that the click lambda can capture.
                    int finalI = i;
                    imageView.setOnClickListener((v) -> {
                        // The URL list is rebuilt from the post's images on each tap, in grid
                        // order, so finalI indexes the tapped image.
                        ArrayList<Object> orgUrls = new ArrayList<>();
                        for (TimelineListItemPagerDataBean.TimelineImageModel image : images) {
                            orgUrls.add(image.getUrl());
                        }

                        // The viewer gets null as its source view, an empty source-update callback
                        // and the loader from QiCheImageFragment1; the popup that is shown is then
                        // forced to left-to-right layout.
                        new XPopup.Builder(getContext())
                                .asImageViewer(
                                        null,
                                        finalI,
                                        orgUrls,
                                        false,
                                        false,
                                        -1, -1,
                                        -1, false,
                                        new OnSrcViewUpdateListener() {
                                    @Override
                                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {

                                    }
                                },
                                        new QiCheImageFragment1.ImageLoader(orgUrls)
                                )
                                .show()
                                .setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                    });
                }

                // The wrapper is attached once, after every row has been added to it.
                if (rootLayout != null)
                    binding.imageFrame.addView(rootLayout);
            }

            // A row tap reports the bound position through onClickNews; the listener must be set
            // before the first tap.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SingleClick
                public void onClick(View v) {
                    listener.onClickNews(position);
                }
            });

            // Taps on middleLayout report the position as a like, separately from the row tap.
            binding.middleLayout.setOnClickListener((view) -> {
                listener.onClickLike(position);
            });
        }
    }
}
