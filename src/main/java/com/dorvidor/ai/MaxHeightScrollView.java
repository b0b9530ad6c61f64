/*
 * ScrollView that never measures taller than maxHeight, which comes from the maxHeight styled
 * attribute, or is 200dp converted to pixels when that attribute is absent.
 */
package com.dorvidor.ai;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.dorvidor.ai.util.DensityUtil;

public class MaxHeightScrollView extends ScrollView {
  public int maxHeight;
  public MaxHeightScrollView(Context context) {
    this(context, null);
  }

  public MaxHeightScrollView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
    maxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightScrollView_maxHeight, (int) DensityUtil.dpToPx(getContext(), 200));
    a.recycle();
  }



  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    //ScrollView在测量Child View时，如果高度设置成WRAP_CONTENT，则child view就会是显示完的高度，这都不可控了，减不出来了
    //直接给他设置成atMost，不让ScrollView自可控就行了
    int limit = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
        ? maxHeight : Math.min(maxHeight, MeasureSpec.getSize(heightMeasureSpec));
    // Every mode becomes AT_MOST, so even an exact height from the parent only caps the view: with
    // maxHeight 300px and an EXACTLY 500px spec the limit is 300, and an UNSPECIFIED spec also
    // gives 300.
    heightMeasureSpec = MeasureSpec.makeMeasureSpec(limit,MeasureSpec.AT_MOST);
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
