/*
 * Binds the pop_quastion_list layout: a ShapeLinearLayout root holding three IconFontTextView
 * icons, a ShapeLinearLayout header, three LinearLayouts, a RecyclerView and three TextViews.
 * Every route to a binding goes through bind, which resolves the eleven children one after another
 * in a fixed order. The binding is constructed only when every child is found. A missing child
 * stops the search at that point, so later children are not looked up, and a NullPointerException
 * carries the missing child's resource name.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class PopQuastionListBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final IconFontTextView firstIcon;

  @NonNull
  public final IconFontTextView secondIcon;

  @NonNull
  public final IconFontTextView thirdIcon;

  /**
   * The header is a ShapeLinearLayout like the root, but it is a separate child view found by its
   * own header ID.
   */
  @NonNull
  public final ShapeLinearLayout header;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView questionList;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  private PopQuastionListBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull IconFontTextView firstIcon, @NonNull IconFontTextView secondIcon,
      @NonNull IconFontTextView thirdIcon, @NonNull ShapeLinearLayout header,
      @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout,
      @NonNull LinearLayout bottomLayout, @NonNull RecyclerView questionList,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.header = header;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.bottomLayout = bottomLayout;
    this.questionList = questionList;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopQuastionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQuastionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the root rather than parent, and parent only
    // supplies layout params. addView runs afterwards when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pop_quastion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopQuastionListBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names the failed one. For example,
    // if both question_list and first_text are absent, question_list is reported, since it is
    // eighth in the order and first_text ninth.
    missingId: {
      id = R.id.first_icon;
      IconFontTextView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.second_icon;
      IconFontTextView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.third_icon;
      IconFontTextView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.header;
      ShapeLinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The three LinearLayouts share one type, so left_layout, right_layout and bottom_layout are
      // told apart only by ID; the same holds for the three icons and the three texts.
      id = R.id.left_layout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.question_list;
      RecyclerView questionList = ViewBindings.findChildViewById(rootView, id);
      if (questionList == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order. With
      // several views of the same type, a swapped pair would still compile and only show on
      // screen. The cast needs a ShapeLinearLayout root.
      return new PopQuastionListBinding((ShapeLinearLayout) rootView, firstIcon, secondIcon,
          thirdIcon, header, leftLayout, rightLayout, bottomLayout, questionList, firstText,
          secondText, thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
