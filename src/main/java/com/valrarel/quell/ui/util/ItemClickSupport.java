package com.valrarel.quell.ui.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valrarel.quell.R;

/**
 * Adds item click listening to a {@link RecyclerView}, which has none of its own: every child view
 * that gets attached is given a click listener that reports the child's adapter position.
 */
public class ItemClickSupport {

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }

    private final RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Children get this listener even before an item listener is set; until then their
            // clicks are dropped.
            if (onItemClickListener != null) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(v);
                // The position is NO_POSITION while the adapter's data has changed since the last
                // layout, so such clicks are skipped.
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClicked(recyclerView, position, v);
                }
            }
        }
    };

    private final RecyclerView.OnChildAttachStateChangeListener attachListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(View view) {
                    // This replaces any click listener the child set itself. A child that is
                    // attached again gets the listener again.
                    view.setOnClickListener(onClickListener);
                }

                // There is nothing to undo, because the listener stays on the view until it is
                // attached again.
                @Override
                public void onChildViewDetachedFromWindow(View view) {
                }
            };

    private ItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The tag lets addTo find this instance, so a second addTo never adds a second attach
        // listener.
        this.recyclerView.setTag(R.id.item_click_support, this);
        this.recyclerView.addOnChildAttachStateChangeListener(attachListener);
    }

    /**
     * Returns the click support of the recycler view, adding one the first time.
     */
    public static ItemClickSupport addTo(RecyclerView view) {
        ItemClickSupport support = (ItemClickSupport) view.getTag(R.id.item_click_support);
        if (support == null) {
            support = new ItemClickSupport(view);
        }
        return support;
    }

    public ItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        return this;
    }
}
