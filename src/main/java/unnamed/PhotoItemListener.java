/*
 * Handles a row tap in the GIF maker's photo list: it drops that photo and updates the list. When
 * the last one goes, it swaps the list for the empty hint.
 */
package unnamed;

import android.view.View;

import com.valtetro.inwuz.mcamera.activity.MakeGifActivity;

/**
 * Removes the tapped photo; with none left the empty hint shows again.
 */
public class PhotoItemListener implements BaseListAdapter.ItemClickListener {
    public final MakeGifActivity activity;

    public PhotoItemListener(MakeGifActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // The photo is removed before notifyItemRemoved, so the adapter's count already matches
        // when RecyclerView asks for it.
        MakeGifActivity.getSelectedPhotos(activity).remove(position);
        MakeGifActivity.getPhotoAdapter(activity).notifyItemRemoved(position);
        // With one photo at position 0, a tap leaves the list empty, so the hint shows and the
        // list is hidden.
        if (MakeGifActivity.getSelectedPhotos(activity).isEmpty()) {
            MakeGifActivity.getEmptyView(activity).setVisibility(View.VISIBLE);
            MakeGifActivity.getPhotoList(activity).setVisibility(View.GONE);
        }
    }
}
