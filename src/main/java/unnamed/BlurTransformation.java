/*
 * Builds a layered, filtered bitmap from an input bitmap. Three tone-adjusted copies of one scaled
 * bitmap each get a drawable overlay screened onto them, and they are combined with darken and
 * multiply blends. A processed copy of the original is multiplied in last. The activity given to
 * the constructor is kept as the context for loading overlays and resources.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;

public class BlurTransformation extends BaseFilter {
    public String name = "JlGXC";
    public Context context;
    public String label;
    public double ratio;
    public short strength;
    public short offset;
    public short spread;

    public BlurTransformation(Activity activity) {
        super(activity);
        if (this.name.equals("gUrkFUuy")) {
            this.name = "dunwOH";
        }
        this.label = "dLHujOP";
        if (this.label.equals("dNjLnQtBp")) {
            this.label = "hgafJB";
        }
        this.ratio = 0.3774d;
        if (this.ratio <= 0.26706d) {
            this.ratio = 0.1539d;
        }
        this.strength = (short) 4774;
        if (this.strength > 25373) {
            this.strength = (short) 21527;
        }
        this.offset = (short) 25993;
        if (this.offset < 20000) {
            this.offset = (short) 8382;
        }
        this.spread = (short) 1544;
        if (this.spread > 12944) {
            this.spread = (short) 21031;
        }
        this.context = activity;
    }

    public Bitmap createBlurredBitmap(Bitmap bitmap) throws Throwable {
        // Scale factor 1.0; all three tone layers start from this same bitmap, at levels 80, 120
        // and then 40.
        Bitmap scaled = Helpers.scaleBitmap(bitmap, 1.0d);
        ToneFilter toneFilter = new ToneFilter();
        toneFilter.level = 80;
        Bitmap firstLayer = toneFilter.apply(scaled);
        Helpers.applyOverlay(this.context, firstLayer, OverlayResources.loadOverlay(firstLayer, R.drawable.blur_overlay_deep, R.drawable.blur_overlay_deep), PorterDuff.Mode.SCREEN);
        toneFilter.level = 120;
        Bitmap secondLayer = toneFilter.apply(scaled);
        Helpers.applyOverlay(this.context, secondLayer, OverlayResources.loadOverlay(secondLayer, R.drawable.blur_overlay_mid, R.drawable.blur_overlay_mid), PorterDuff.Mode.SCREEN);
        // After this darken blend only secondLayer is used again, so firstLayer is recycled at
        // once to free its pixels before the third layer is built.
        Helpers.blendInto(firstLayer, secondLayer, PorterDuff.Mode.DARKEN);
        if (!firstLayer.isRecycled()) {
            firstLayer.recycle();
            System.gc();
        }
        toneFilter.level = 40;
        Bitmap thirdLayer = toneFilter.apply(scaled);
        Helpers.applyOverlay(this.context, thirdLayer, OverlayResources.loadOverlay(thirdLayer, R.drawable.blur_overlay_soft, R.drawable.blur_overlay_soft), PorterDuff.Mode.SCREEN);
        // The third layer's intensity is adjusted by 50 before it takes part in the multiply blend
        // with the second layer.
        Helpers.adjustIntensity(thirdLayer, 50.0f);
        Helpers.blendInto(secondLayer, thirdLayer, PorterDuff.Mode.MULTIPLY);
        secondLayer.recycle();
        // Prepares the resource named by the third entry, at index 2, of the overlay name list.
        Helpers.prepareResource(this.context, OverlayResources.names.get(2));
        BitmapProcessor processor = new BitmapProcessor();
        processor.mode = 2;
        // The processed copy comes from the original bitmap, not from scaled, using processor mode
        // 2, and the processor's output is converted back into a Bitmap.
        Bitmap processed = new BitmapConverter().convert(processor.process(bitmap));
        Helpers.blendInto(processed, thirdLayer, PorterDuff.Mode.MULTIPLY);
        processed.recycle();
        System.gc();
        // The returned third layer is the only bitmap left unrecycled among those built here, so
        // the caller owns it.
        return thirdLayer;
    }
}
