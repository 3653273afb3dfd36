/*
 * Hands BasePanel one android.resource Uri per sticker drawable, built in STICKERS order, so list
 * position i stands for STICKERS[i]. Choosing a position decodes that drawable and passes the
 * bitmap to the activity's showBitmap.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.net.Uri;

import com.valtetro.inwuz.mcamera.R;
import com.valtetro.inwuz.mcamera.activity.PhotoEditActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 貼圖: the chosen sticker goes onto the sticker view.
 */
public class StickerPanel extends BasePanel {
    /**
     * Adding, removing or reordering entries here changes both the shown list and what each
     * position decodes, since both read this array.
     */
    public static final int[] STICKERS = {R.drawable.sticker_red, R.drawable.sticker_green, R.drawable.sticker_blue};

    public StickerPanel(PhotoEditActivity activity) {
        super(activity, stickerUris(activity), -1);
    }

    public static List<Uri> stickerUris(PhotoEditActivity activity) {
        List<Uri> uris = new ArrayList<>();
        for (int id : STICKERS) {
            // The package name followed by the numeric resource id forms a Uri that a content
            // resolver can open.
            uris.add(Uri.parse("android.resource://" + activity.getPackageName() + "/" + id));
        }
        return uris;
    }

    @Override
    public void onChoose(int position) {
        // The resource is decoded again on every choice, so each pick yields a new bitmap. A
        // position outside STICKERS throws ArrayIndexOutOfBoundsException.
        activity.showBitmap(BitmapFactory.decodeResource(activity.getResources(), STICKERS[position]));
    }
}
