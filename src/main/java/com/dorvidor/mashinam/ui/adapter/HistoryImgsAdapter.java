/*
 * Binds HistoryDetailBean.Infos entries into image tiles. Each tile has an image loaded through
 * Glide from the entry's src, a caption from its text, and an icon tag plus a framed box whose
 * look depends on has_problem. Direction handling differs from the other lists: "zh" gives
 * left-to-right, and any other language value gives right-to-left with the bundled typeface.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.helper.TypeFaceHelper;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.http.response.HistoryDetailBean;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.base.BaseAdapter;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class HistoryImgsAdapter extends MyAdapter<HistoryDetailBean.Infos> {

    public String language = "ug";
    public HistoryImgsAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {

        private ImageView mIvImg;
        private TextView mTvTitle;
        private IconFontTextView mIvTopTag;
        private ShapeLinearLayout mShapeBox;
        private ViewHolder() {
            super(2131558650);
            mIvImg=findViewById(R.id.iv_img);
            mTvTitle=findViewById(R.id.tv_title);
            mIvTopTag=findViewById(R.id.iv_top_tag);
            mShapeBox=findViewById(R.id.shape_box);
        }

        @Override
        public void onBindView(int position) {

            if(getData()==null)return;
            if(getData().size()<=position)return;
            HistoryDetailBean.Infos info=getData().get(position);
            // A non-empty src is passed through Utils.getUrl before Glide loads it into the image
            // view.
            if(!TextUtils.isEmpty(info.getSrc())){
                GlideApp.with(getContext())
                        .load(Utils.getUrl(info.getSrc()))
                        .into(mIvImg);
            }else{
                // Without a src, any Glide request tied to this view is cleared and the image
                // removed, so a recycled tile does not show the previous entry's picture.
                GlideApp.with(getContext()).clear(mIvImg);
                mIvImg.setImageDrawable(null);
            }
            Typeface basmaTypeface= TypeFaceHelper.getBasmaTypeface(getContext());
            // Only "zh" takes this branch. Every other value, "ug" included, goes to the else
            // branch and also gets the bundled typeface.
            if(language.equals("zh")){
                mTvTitle.setTextDirection(View.TEXT_DIRECTION_LTR);
            }else{
                mTvTitle.setTextDirection(View.TEXT_DIRECTION_RTL);
                mTvTitle.setTypeface(basmaTypeface);
            }
            // An empty or null text clears the caption.
            if(!TextUtils.isEmpty(info.getText())){
                mTvTitle.setText(info.getText());
            }else{
                mTvTitle.setText("");
            }
            // has_problem picks the icon glyph, its color and the box's stroke color. The true
            // branch uses a single color resource for both tag and stroke, while the false branch
            // uses two different ones.
            if(info.isHas_problem()){
                mIvTopTag.setText("\ue664;");
                mIvTopTag.setTextColor(getResources().getColor(2131099833));
                // intoBackground is the call that applies the changed stroke color to the box's
                // background.
                mShapeBox.getShapeDrawableBuilder()
                        .setStrokeColor(getResources().getColor(2131099833))
                        .intoBackground();
            }else{
                mIvTopTag.setText("\ue6d1;");
                mIvTopTag.setTextColor(getResources().getColor(2131099778));
                mShapeBox.getShapeDrawableBuilder()
                        .setStrokeColor(getResources().getColor(2131099806))
                        .intoBackground();
            }
        }
    }
}
