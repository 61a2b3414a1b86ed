/*
 * Row holder for a profile option item with a title and a switch. rowLayoutId names the layout,
 * and config caches the title view, the switch and the row root from it.
 */
package com.valrarel.quell.ui.profile;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.list.RowViewHolder;

public class ProfileOptionRow extends RowViewHolder {

    public TextView titleView;
    public SwitchCompat switchView;
    public View rowView;

    /**
     * The three fields stay unset until config runs. findViewById gives null for an id the layout
     * lacks.
     */
    @Override
    public void config(View rowView) {
        this.titleView = rowView.findViewById(R.id.list_item_title_text);
        this.switchView = rowView.findViewById(R.id.list_item_switch);
        this.rowView = rowView;
    }

    @Override
    public int rowLayoutId() {
        return R.layout.profile_option_list_item;
    }
}
