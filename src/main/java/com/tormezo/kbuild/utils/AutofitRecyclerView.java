/*
 * RecyclerView that lays items out in a grid whose column count follows its measured width divided
 * by the columnWidth XML attribute. Every constructor calls setupLayout, which reads the attribute
 * and installs a one-column GridLayoutManager. onMeasure then updates the span count on each
 * measure pass.
 */
package com.tormezo.kbuild.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class AutofitRecyclerView extends RecyclerView {

    private GridLayoutManager layoutManager;
    /**
     * -1 means no columnWidth was given, so the grid stays at one column.
     */
    private int columnWidth = -1;

    public AutofitRecyclerView(Context context) {
        super(context);
        setupLayout(context, null);
    }

    public AutofitRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupLayout(context, attrs);
    }

    public AutofitRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupLayout(context, attrs);
    }

    private void setupLayout(Context context, AttributeSet attrs) {
        if (attrs != null) {
            int[] attrsArray = {
                    android.R.attr.columnWidth
            };
            TypedArray array = context.obtainStyledAttributes(attrs, attrsArray);
            // Falls back to -1 when the layout omits the attribute.
            columnWidth = array.getDimensionPixelSize(0, -1);
            array.recycle();
        }

        layoutManager = new GridLayoutManager(getContext(), 1);
        setLayoutManager(layoutManager);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // The positive check also avoids dividing by zero.
        if (columnWidth > 0) {
            // For example, a width of 1080 px with 300 px columns gives 3 columns; a width
            // narrower than one column gives 0, which is raised to 1.
            int spanCount = Math.max(1, getMeasuredWidth() / columnWidth);
            layoutManager.setSpanCount(spanCount);
        }
    }

}
