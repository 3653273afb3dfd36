/*
 * Binds each picked photo to a row of the io_image layout by decoding its path straight into the
 * row's thumb view.
 */
package unnamed;

import android.widget.ImageView;

import com.valtetro.inwuz.mcamera.R;
import com.valtetro.inwuz.mcamera.activity.MakeGifActivity;
import com.valtetro.inwuz.mcamera.bean.PickedPhotoBean;

import java.util.List;

/**
 * The picked photos of the GIF maker; a tap removes one (PhotoItemListener).
 */
public class PhotoAdapter extends BaseListAdapter {
    public final MakeGifActivity activity;

    public PhotoAdapter(List<PickedPhotoBean> photos, MakeGifActivity activity) {
        super(photos);
        this.activity = activity;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.io_image;
    }

    @Override
    public void bindData(ItemViewHolder holder, Object data) {
        // Decodes synchronously on the binding thread at the default 256x256 bound. A photo that
        // fails leaves the thumb empty, because into clears the view on error.
        ImageLoader.with(activity).asBitmap().load(((PickedPhotoBean) data).path).into((ImageView) holder.findViewById(R.id.thumb));
    }
}
