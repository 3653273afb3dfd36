/*
 * Stickers live in a LinkedHashMap under ids taken from nextId; addBitmap centres a new one and
 * redraws, and onDraw walks the map in insertion order, so later stickers cover earlier ones.
 */
package com.valtetro.inwuz.mcamera.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashMap;

import unnamed.StickerItem;

/**
 * 貼圖層: draws its stickers, in the order they were added, over the photo beneath it.
 */
public class PhotoStickerView extends View {
    public final LinkedHashMap<Integer, StickerItem> bank = new LinkedHashMap<>();
    /**
     * Only grows; clear does not reset it, so ids are never reused.
     */
    public int nextId;

    public PhotoStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds a sticker at the centre of the view.
     */
    public void addBitmap(Bitmap bitmap) {
        StickerItem item = new StickerItem(bitmap);
        // A 1080x1920 view and a 200x100 bitmap give a translation of (440, 910).
        item.matrix.setTranslate((getWidth() - bitmap.getWidth()) / 2f, (getHeight() - bitmap.getHeight()) / 2f);
        bank.put(nextId++, item);
        invalidate();
    }

    public LinkedHashMap<Integer, StickerItem> getBank() {
        // The live map, not a copy.
        return bank;
    }

    public void clear() {
        bank.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (StickerItem item : bank.values()) {
            canvas.drawBitmap(item.bitmap, item.matrix, null);
        }
    }
}
