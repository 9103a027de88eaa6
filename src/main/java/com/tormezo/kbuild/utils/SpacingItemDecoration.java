package com.tormezo.kbuild.utils;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tormezo.kbuild.R;

/**
 * Adds item_margin on all four sides of every item, so neighbours end up two margins apart and
 * outer edges one margin in; for example, 8 px gives 16 px between items.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int margin;

    public SpacingItemDecoration(Context context) {
        margin = context.getResources().getDimensionPixelSize(R.dimen.item_margin);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(margin, margin, margin, margin);
    }
}
