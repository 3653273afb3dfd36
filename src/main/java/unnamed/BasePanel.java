/*
 * The constructor builds an adapter over the thumbnails with the current one marked, and a Helper
 * dialog; a tap dismisses the dialog and then passes the position to the subclass's onChoose. show
 * sets the title, dimming and size before showing, and Helper.init puts the grid in the dialog and
 * docks it at the bottom.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtetro.inwuz.mcamera.activity.PhotoEditActivity;

import java.util.List;

/**
 * A grid of thumbnails at the bottom of the editor; choosing one closes the panel.
 */
public abstract class BasePanel {
    public final PhotoEditActivity activity;
    public final ImageListAdapter adapter;
    public final Helper helper;

    public BasePanel(PhotoEditActivity activity, List<Uri> items, int selected) {
        this.activity = activity;
        adapter = new ImageListAdapter(items);
        adapter.selectedPosition = selected;
        helper = new Helper(activity);
        adapter.listener = position -> {
            // Closed before onChoose runs, so the subclass's work happens with the panel already
            // gone.
            helper.dismiss();
            onChoose(position);
        };
    }

    public abstract void onChoose(int position);

    public void show(CharSequence title, boolean dimBehind, boolean fullScreen) {
        helper.setTitle(title);
        helper.setFlag(WindowManager.LayoutParams.FLAG_DIM_BEHIND, dimBehind);
        // Always full width; the height fills the screen when fullScreen is true, else wraps the
        // grid.
        helper.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
        helper.show();
    }

    /**
     * The panel's window.
     */
    public class Helper extends Dialog {
        public Helper(Context context) {
            super(context);
        }

        public void init() {
            RecyclerView list = new RecyclerView(getContext());
            // Three thumbnails a row, like the picker's grid.
            list.setLayoutManager(new GridLayoutManager(getContext(), 3));
            list.setAdapter(adapter);
            setContentView(list);
            getWindow().setGravity(Gravity.BOTTOM);
        }

        public void setFlag(int flag, boolean on) {
            if (on) {
                getWindow().addFlags(flag);
            } else {
                getWindow().clearFlags(flag);
            }
        }
    }
}
