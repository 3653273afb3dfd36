/*
 * Parcelable creator that rebuilds a Viewport by reading its fields back from a Parcel, and
 * allocates Viewport arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import lecho.lib.hellocharts.model.Viewport;

public final class ViewportCreator implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel parcel) {
    Viewport v = new Viewport();
    v.readFromParcel(parcel);
    return v;
  }

  @Override
  public Object[] newArray(int size) {
    return new Viewport[size];
  }
}
