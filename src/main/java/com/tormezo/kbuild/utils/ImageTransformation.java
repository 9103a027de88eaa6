package com.tormezo.kbuild.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Fits a downloaded image inside the download row's image (SIZE_DP square, as in item_download),
 * keeping its aspect ratio.
 */
public class ImageTransformation implements Transformation {

    public static final int SIZE_DP = 64;

    @Override
    public Bitmap transform(Bitmap source) {
        int size = (int) (SIZE_DP * Resources.getSystem().getDisplayMetrics().density);
        float scale = Math.min((float) size / source.getWidth(), (float) size / source.getHeight());
        int width = Math.max(1, Math.round(source.getWidth() * scale));
        int height = Math.max(1, Math.round(source.getHeight() * scale));
        if (width == source.getWidth() && height == source.getHeight()) {
            return source;
        }
        Bitmap result = Bitmap.createScaledBitmap(source, width, height, true);
        // Picasso requires the source to be recycled when a new bitmap is returned.
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        return "fit" + SIZE_DP + "dp";
    }
}
