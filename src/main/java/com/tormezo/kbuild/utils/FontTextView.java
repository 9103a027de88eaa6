/*
 * TextView that, in every constructor, replaces its typeface with BankGothic.TTF from assets, so
 * the font applies whether the view is created in code or from XML; a new Typeface is created for
 * each instance, and a missing asset makes createFromAsset throw.
 */
package com.tormezo.kbuild.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class FontTextView extends TextView {
    public FontTextView(Context context) {
        super(context);
        applyFont();
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyFont();
    }

    private void applyFont() {
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "BankGothic.TTF");
        setTypeface(typeface, Typeface.NORMAL);
    }
}
