/*
 * View holder that adds nothing to BaseViewHolder beyond the ViewHolderMarker type.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

@SuppressLint("ViewConstructor")
public class SimpleViewHolder extends BaseViewHolder implements ViewHolderMarker {
    public SimpleViewHolder(View view) {
        super(view);
    }
}
