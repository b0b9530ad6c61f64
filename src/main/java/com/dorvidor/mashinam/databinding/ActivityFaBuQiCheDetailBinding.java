package com.dorvidor.mashinam.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.mashinam.widget.NumberTextView;
import com.dorvidor.mashinam.widget.RoundCornerImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Holds 36 views besides the root. All fields are final and are set only in the constructor.
 */
public final class ActivityFaBuQiCheDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final ShapeLinearLayout firstLayout;

  @NonNull
  public final ShapeLinearLayout secondLayout;

  @NonNull
  public final HintLayout hintLayout;

  /**
   * The five photo views are separate fields rather than an array. Code that handles all of them
   * must name photo1 through photo5 one by one.
   */
  @NonNull
  public final RoundCornerImageView photo1;

  @NonNull
  public final RoundCornerImageView photo2;

  @NonNull
  public final RoundCornerImageView photo3;

  @NonNull
  public final RoundCornerImageView photo4;

  @NonNull
  public final RoundCornerImageView photo5;

  @NonNull
  public final ShapeRelativeLayout relativeLayout;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final RecyclerView optionRecyclerView;

  @NonNull
  public final RecyclerView photoRecyclerView;

  @NonNull
  public final RecyclerView infoRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShapeTextView addButton;

  @NonNull
  public final ShapeTextView cancelButton;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final TextView colorText;

  @NonNull
  public final ShapeTextView saveButton;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView descText;

  /**
   * countText and totalCountText are both NumberTextView, so mixing them up still compiles.
   */
  @NonNull
  public final NumberTextView countText;

  @NonNull
  public final NumberTextView totalCountText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView mileageText;

  @NonNull
  public final TextView modelText;

  @NonNull
  public final ShapeTextView callButton;

  @NonNull
  public final ShapeTextView chatButton;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ShapeTextView editButton;

  @NonNull
  public final ShapeTextView deleteButton;

  /**
   * Arguments bind by position, and many share a type: five RoundCornerImageViews, three
   * RecyclerViews, seven ShapeTextViews and eleven TextViews. A swap within a group compiles but
   * wires the wrong view, so keep this order in step with the field list.
   */
  private ActivityFaBuQiCheDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Banner bannerView, @NonNull ShapeLinearLayout firstLayout,
      @NonNull ShapeLinearLayout secondLayout, @NonNull HintLayout hintLayout,
      @NonNull RoundCornerImageView photo1, @NonNull RoundCornerImageView photo2,
      @NonNull RoundCornerImageView photo3, @NonNull RoundCornerImageView photo4,
      @NonNull RoundCornerImageView photo5, @NonNull ShapeRelativeLayout relativeLayout,
      @NonNull ImageView addIcon, @NonNull RecyclerView optionRecyclerView,
      @NonNull RecyclerView photoRecyclerView, @NonNull RecyclerView infoRecyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull ShapeTextView addButton, @NonNull ShapeTextView cancelButton,
      @NonNull TextView brandText, @NonNull TextView colorText, @NonNull ShapeTextView saveButton,
      @NonNull TextView contactText, @NonNull TextView descText, @NonNull NumberTextView countText,
      @NonNull NumberTextView totalCountText, @NonNull TextView locationText,
      @NonNull TextView mileageText, @NonNull TextView modelText,
      @NonNull ShapeTextView callButton, @NonNull ShapeTextView chatButton,
      @NonNull TextView priceLabel, @NonNull TextView priceText, @NonNull TextView yearText,
      @NonNull TextView timeText, @NonNull ShapeTextView editButton,
      @NonNull ShapeTextView deleteButton) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.hintLayout = hintLayout;
    this.photo1 = photo1;
    this.photo2 = photo2;
    this.photo3 = photo3;
    this.photo4 = photo4;
    this.photo5 = photo5;
    this.relativeLayout = relativeLayout;
    this.addIcon = addIcon;
    this.optionRecyclerView = optionRecyclerView;
    this.photoRecyclerView = photoRecyclerView;
    this.infoRecyclerView = infoRecyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.addButton = addButton;
    this.cancelButton = cancelButton;
    this.brandText = brandText;
    this.colorText = colorText;
    this.saveButton = saveButton;
    this.contactText = contactText;
    this.descText = descText;
    this.countText = countText;
    this.totalCountText = totalCountText;
    this.locationText = locationText;
    this.mileageText = mileageText;
    this.modelText = modelText;
    this.callButton = callButton;
    this.chatButton = chatButton;
    this.priceLabel = priceLabel;
    this.priceText = priceText;
    this.yearText = yearText;
    this.timeText = timeText;
    this.editButton = editButton;
    this.deleteButton = deleteButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
