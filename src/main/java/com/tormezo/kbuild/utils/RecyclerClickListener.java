/*
 * Callback pair through which RecyclerTouchListener reports taps and long presses, each with the
 * touched child view and its adapter position.
 */
package com.tormezo.kbuild.utils;

import android.view.View;

public interface RecyclerClickListener {
    void onItemClick(View view, int position);
    void onItemLongClick(View view, int position);
}
