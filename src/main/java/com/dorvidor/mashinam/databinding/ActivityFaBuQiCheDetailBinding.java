/*
 * Binds R.layout.activity_fa_bu_qi_che_detail to typed fields. Its LinearLayout root holds a
 * Banner, a SmartRefreshLayout, a NestedScrollView, five RoundCornerImageView photos, three
 * RecyclerViews, two NumberTextView counters and many text views and ShapeTextView buttons. Both
 * inflate overloads end in bind, which looks up 36 views by ID in a fixed order and hands them
 * with the cast root to the private constructor. The first ID that cannot be found stops the
 * lookups and becomes a NullPointerException naming it, so a returned binding has every field set.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.mashinam.widget.NumberTextView;
import com.dorvidor.mashinam.widget.RoundCornerImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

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
   * photo1 to photo5 share one type and map in order to iv_car_image1 to iv_car_image5. Only the
   * constructor's positional parameters keep that order.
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

  /**
   * SmartRefreshLayout comes from the com.scwang.smart.refresh library; the binding stores it and
   * sets no listeners on it.
   */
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
   * Private and called only from bind. Among its 37 positional parameters are eleven TextViews and
   * seven ShapeTextViews, so a swapped argument in bind compiles and binds the wrong view.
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

  /**
   * Returns the LinearLayout bind was given, which the ViewBinding interface exposes as a plain
   * View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaBuQiCheDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout params from any container and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaBuQiCheDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root for bind to cast. The
    // attach step is done by addView and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fa_bu_qi_che_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaBuQiCheDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    // Labeled block: a break from any failed lookup skips the constructor call and lands on the
    // throw after the block.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches below rootView only, and its generic result is cast by this
      // assignment. A view of a different type under the ID throws ClassCastException rather than
      // returning null.
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.cl_car_image;
      ShapeLinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.cl_zong;
      ShapeLinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      // hl_page_hint is this layout's ID for its HintLayout; the car_pk and collection_category
      // layouts use hl and hintLayout for the same type.
      id = R.id.hl_page_hint;
      HintLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      // The five photo lookups run in number order. If iv_car_image3 is the first one missing, id
      // is R.id.iv_car_image3 when the block exits, even though image1 and image2 were found.
      id = R.id.iv_car_image1;
      RoundCornerImageView photo1 = ViewBindings.findChildViewById(rootView, id);
      if (photo1 == null) {
        break missingId;
      }

      id = R.id.iv_car_image2;
      RoundCornerImageView photo2 = ViewBindings.findChildViewById(rootView, id);
      if (photo2 == null) {
        break missingId;
      }

      id = R.id.iv_car_image3;
      RoundCornerImageView photo3 = ViewBindings.findChildViewById(rootView, id);
      if (photo3 == null) {
        break missingId;
      }

      id = R.id.iv_car_image4;
      RoundCornerImageView photo4 = ViewBindings.findChildViewById(rootView, id);
      if (photo4 == null) {
        break missingId;
      }

      id = R.id.iv_car_image5;
      RoundCornerImageView photo5 = ViewBindings.findChildViewById(rootView, id);
      if (photo5 == null) {
        break missingId;
      }

      // iv_car_image_more resolves to a ShapeRelativeLayout and iv_play_video to an ImageView
      // stored as addIcon; the fields are named independently of these IDs.
      id = R.id.iv_car_image_more;
      ShapeRelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.iv_play_video;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      // rv_rv, rv_rv2 and rv_rv3 fill optionRecyclerView, photoRecyclerView and infoRecyclerView
      // in that order. All three are RecyclerViews, so only these IDs tell them apart.
      id = R.id.rv_rv;
      RecyclerView optionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (optionRecyclerView == null) {
        break missingId;
      }

      id = R.id.rv_rv2;
      RecyclerView photoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (photoRecyclerView == null) {
        break missingId;
      }

      id = R.id.rv_rv3;
      RecyclerView infoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (infoRecyclerView == null) {
        break missingId;
      }

      // srl_refresh and sv_scroll_view must stay a SmartRefreshLayout and a NestedScrollView in
      // the layout, or these assignments throw ClassCastException.
      id = R.id.srl_refresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sv_scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // tv_banner_size and tv_bo_da_dian_hua are ShapeTextViews here, stored as addButton and
      // cancelButton.
      id = R.id.tv_banner_size;
      ShapeTextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.tv_bo_da_dian_hua;
      ShapeTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.tv_car_image_more_text;
      TextView brandText = ViewBindings.findChildViewById(rootView, id);
      if (brandText == null) {
        break missingId;
      }

      id = R.id.tv_car_image_size;
      TextView colorText = ViewBindings.findChildViewById(rootView, id);
      if (colorText == null) {
        break missingId;
      }

      id = R.id.tv_che_zhu;
      ShapeTextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contactText = ViewBindings.findChildViewById(rootView, id);
      if (contactText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      // count_text and total_count_text are the only NumberTextView lookups; declaring either as a
      // plain TextView in the layout fails the cast.
      id = R.id.count_text;
      NumberTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.total_count_text;
      NumberTextView totalCountText = ViewBindings.findChildViewById(rootView, id);
      if (totalCountText == null) {
        break missingId;
      }

      // The tv_price2, tv_price_name and tv_price_name2 IDs go to locationText, mileageText and
      // modelText. To edit a view by its field name, find its ID here first.
      id = R.id.tv_price2;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.tv_price_name;
      TextView mileageText = ViewBindings.findChildViewById(rootView, id);
      if (mileageText == null) {
        break missingId;
      }

      id = R.id.tv_price_name2;
      TextView modelText = ViewBindings.findChildViewById(rootView, id);
      if (modelText == null) {
        break missingId;
      }

      id = R.id.tv_share2;
      ShapeTextView callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.chat_button;
      ShapeTextView chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      // tv_title through tv_title4 fill priceLabel, priceText, yearText and timeText in that
      // order.
      id = R.id.tv_title;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // tv_zi_xun fills editButton and is checked just before delete_button, the last lookup.
      id = R.id.tv_zi_xun;
      ShapeTextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ShapeTextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // Reached only after all 36 lookups returned a view. The cast needs the layout's root to be
      // a LinearLayout, or ClassCastException is thrown.
      return new ActivityFaBuQiCheDetailBinding((LinearLayout) rootView, bannerView, firstLayout,
          secondLayout, hintLayout, photo1, photo2, photo3, photo4, photo5, relativeLayout, addIcon,
          optionRecyclerView, photoRecyclerView, infoRecyclerView, refreshLayout, scrollView,
          addButton, cancelButton, brandText, colorText, saveButton, contactText, descText,
          countText, totalCountText, locationText, mileageText, modelText, callButton, chatButton,
          priceLabel, priceText, yearText, timeText, editButton, deleteButton);
    }
    // Only the first missing ID in lookup order is reported. For example, with both tv_title and
    // delete_button absent, the message names tv_title in package:id/tv_title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
