/*
 * Subclasses give the item layout and bind each element; the adapter inflates one holder per view
 * and wires its tap to listener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list of one item layout; a tap on an item reaches the listener with its position.
 */
public abstract class BaseListAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    public List data;
    public ItemClickListener listener;

    public BaseListAdapter(List data) {
        this.data = data;
    }

    public abstract int getLayoutResId();

    public abstract void bindData(ItemViewHolder holder, Object data);

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewHolder holder = new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutResId(), parent, false));
        holder.itemView.setOnClickListener(v -> {
            // The listener is read at tap time, so it may be set after holders exist; with none,
            // taps are ignored.
            if (listener != null) {
                // Position at tap time; RecyclerView gives NO_POSITION (-1) if the item is being
                // removed.
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        bindData(holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
