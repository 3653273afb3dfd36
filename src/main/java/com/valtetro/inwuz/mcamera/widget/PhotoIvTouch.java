/*
 * Image view of the photo being edited, exposing a copy of its image matrix and a way to drop its
 * drawable.
 */
package com.valtetro.inwuz.mcamera.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 編輯中的圖片
 */
public class PhotoIvTouch extends ImageView {
    public PhotoIvTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Maps image coordinates to view coordinates.
     */
    public Matrix getImageViewMatrix() {
        // A copy, so callers can change it without moving the image on screen.
        return new Matrix(getImageMatrix());
    }

    public void release() {
        setImageDrawable(null);
    }
}
