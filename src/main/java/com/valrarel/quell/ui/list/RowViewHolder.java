package com.valrarel.quell.ui.list;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.valrarel.quell.R;

import rx.Subscription;

/**
 * Holds the views of one list row. A holder is created (with its no-argument constructor) for
 * every newly inflated row view, kept as the view's tag and reused when the view is recycled.
 */
public abstract class RowViewHolder {

    /**
     * The bindings of the item currently shown in the row; unsubscribed when the row is rebound.
     */
    public Subscription subscriptions;

    /**
     * The layout inflated for a new row.
     */
    public abstract int rowLayoutId();

    /**
     * Looks up the row's child views in a freshly inflated row view.
     */
    public abstract void config(View rowView);

    /**
     * A row with a title, a detail text on the right and an optional subtext.
     */
    public static class TitleDetailRow extends RowViewHolder {
        /**
         * Null until config runs on the inflated row view.
         */
        public TextView titleView;
        public TextView detailTextView;
        public TextView subtextView;
        public View backgroundView;

        @Override
        public int rowLayoutId() {
            // The layout must contain the ids config looks up; a missing one leaves its field
            // null.
            return R.layout.common_title_and_detail_list_item;
        }

        @Override
        public void config(View rowView) {
            titleView = rowView.findViewById(R.id.list_item_title_text);
            detailTextView = rowView.findViewById(R.id.list_item_detail_text);
            subtextView = rowView.findViewById(R.id.list_item_subtext);
            // The background is the row view itself, not a child found by id.
            backgroundView = rowView;
        }
    }

    /**
     * A title-detail row whose title may wrap onto two lines.
     */
    public static class TitleDetailRow2Lines extends TitleDetailRow {
        @Override
        public int rowLayoutId() {
            // Config is inherited, so this layout must carry the same ids as the single-line one.
            return R.layout.common_title_and_detail_two_lines_list_item;
        }
    }

    /**
     * A row with a title and a switch.
     */
    public static class TitleSwitchRow extends RowViewHolder {
        /**
         * Unlike the title-detail rows, this holder has no background view.
         */
        public TextView titleView;
        public SwitchCompat switchView;

        @Override
        public int rowLayoutId() {
            return R.layout.common_title_and_switch_list_item;
        }

        @Override
        public void config(View rowView) {
            titleView = rowView.findViewById(R.id.list_item_title_text);
            switchView = rowView.findViewById(R.id.list_item_switch);
        }
    }

    /**
     * A row of the settings menu: a title and the current value as detail text.
     */
    public static class SettingsDetailRow extends RowViewHolder {
        public TextView titleView;
        public TextView detailTextView;

        @Override
        public int rowLayoutId() {
            return R.layout.settings_detail_list_item;
        }

        @Override
        public void config(View rowView) {
            // Same title and detail ids as the title-detail row, but with no subtext or background
            // view.
            titleView = rowView.findViewById(R.id.list_item_title_text);
            detailTextView = rowView.findViewById(R.id.list_item_detail_text);
        }
    }
}
