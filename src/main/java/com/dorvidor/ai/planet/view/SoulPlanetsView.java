package com.dorvidor.ai.planet.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dorvidor.ai.planet.adapter.MyPlanetAdapter;

/**
 * Tag cloud: the adapter's views are spread over a sphere (even spacing along a spiral) and
 * projected onto the view, the nearer ones larger and more opaque. A tap on a tag reports the
 * tag's position to the OnTagClickListener.
 */
public class SoulPlanetsView extends ViewGroup {
    public MyPlanetAdapter adapter;
    public OnTagClickListener onTagClickListener;
    /**
     * Sphere coordinates of each child, in -1..1; z = 1 is nearest to the viewer.
     */
    public float[][] points = new float[0][];

    public SoulPlanetsView(Context context) {
        this(context, null);
    }

    public SoulPlanetsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SoulPlanetsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(MyPlanetAdapter adapter) {
        this.adapter = adapter;
        adapter.setOnDataSetChangeListener(this::reloadTags);
        reloadTags();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void reloadTags() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        points = new float[count][];
        for (int i = 0; i < count; i++) {
            // Spiral over the sphere: y from top to bottom, the angle turning by the golden angle.
            float y = count == 1 ? 0f : 1f - 2f * i / (count - 1);
            float r = (float) Math.sqrt(Math.max(0f, 1f - y * y));
            double angle = i * Math.PI * (3 - Math.sqrt(5));
            points[i] = new float[]{(float) (Math.cos(angle) * r), y, (float) (Math.sin(angle) * r)};

            final int position = i;
            View tag = adapter.getView(getContext(), i, this);
            tag.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(SoulPlanetsView.this, v, position);
                }
            });
            addView(tag);
        }
        requestLayout();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            height = width;
        }
        measureChildren(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        setMeasuredDimension(width, height);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        float centerX = (r - l) / 2f;
        float centerY = (b - t) / 2f;
        for (int i = 0; i < getChildCount() && i < points.length; i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Room left for the tag itself, so tags at the rim stay inside the view.
            float radiusX = Math.max(0f, centerX - w / 2f);
            float radiusY = Math.max(0f, centerY - h / 2f);
            int x = (int) (centerX + points[i][0] * radiusX - w / 2f);
            int y = (int) (centerY + points[i][1] * radiusY - h / 2f);
            child.layout(x, y, x + w, y + h);
            // Depth 0 (far side) draws at 0.6 size and 0.4 alpha, depth 1 (near side) at full.
            float depth = (points[i][2] + 1f) / 2f;
            child.setScaleX(0.6f + 0.4f * depth);
            child.setScaleY(0.6f + 0.4f * depth);
            child.setAlpha(0.4f + 0.6f * depth);
            child.setZ(depth);
        }
    }

    public interface OnTagClickListener {
        void onTagClick(ViewGroup parent, View view, int position);
    }
}
