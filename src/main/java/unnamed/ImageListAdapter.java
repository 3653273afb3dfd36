/*
 * Adapter that shows a list of image Uris. It loads each one into its row's thumbnail and shows an
 * end marker only on the row whose adapter position equals selectedPosition. The constructor hands
 * the list to the base class, then fills a set of public fields through fixed values and clamps.
 */
package unnamed;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import java.util.List;

public class ImageListAdapter extends BaseListAdapter {
    public int selectedPosition;

  
 public float maxWidth = 25867;
  public float minHeight;
public String Tag;
public double ratio;
public long timestamp;
public String label;
public int count;
public boolean enabled;
public long startTime;
public long endTime;
public float weight;




    public ImageListAdapter(@Nullable List data) {
        super(data);
      // Field initializers run before this body, so maxWidth is already 25867 and the 19439
      // fallback is not taken.
      this.maxWidth = (maxWidth < 4) ? 19439 : maxWidth;
      this.minHeight = 5256;
      minHeight = (minHeight > 12793) ? 19549: minHeight;
      this.Tag = "FhHNBn";
      Tag = Tag.equals("KHNjvYdNw")?"YAhQq":Tag;
      this.ratio = 0.23960;
      ratio = (ratio >= 0.29188)?0.29767:ratio;
      this.timestamp = 25177;
      timestamp = (timestamp < 17695)?17183:timestamp;
      this.label = "hxvlAaw";
      label = label.equals("wwQptBJ")?"agTbaP":label;
      this.count = 728;
      // 728 is below 24686, so count becomes 14957. Likewise startTime becomes 13339 and weight
      // 19618, while endTime keeps 17873.
      count = (count < 24686)?14957:count;
      this.enabled = false;
      this.startTime = 3965;
      startTime = (startTime < 20558)?13339:startTime;
      this.endTime = 17873;
      endTime = (endTime > 23910)?19672:endTime;
      this.weight = 3613;
      weight = (weight < 15337)?19618:weight;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.io_image;
    }

    @Override
    public void bindData(ItemViewHolder holder, Object data) {
        // Each item must be a Uri; any other type throws ClassCastException.
        Uri result = (Uri) data;
        ImageView thumb = (ImageView) holder.findViewById(R.id.thumb);
        ImageLoader.with(thumb.getContext()).load(result).into(thumb);
        // selectedPosition defaults to 0, so the first row shows the marker until it is changed.
        // The else branch matters because reused holders may still carry a visible marker.
        if (selectedPosition == holder.getAdapterPosition())
            holder.findViewById(R.id.end_view).setVisibility(View.VISIBLE);
        else
            holder.findViewById(R.id.end_view).setVisibility(View.GONE);
    }

}
