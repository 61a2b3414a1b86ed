/*
 * Fills the pairing settings ListView with three parts: a fixed header row, adapter rows that show
 * the paired device's serial number, and a footer holding the unpair button. The adapter comes
 * from ListViewUtils using the view model. Each row gets its label from resources and its detail
 * text from the view model's serial number signal, bound for as long as lifecycleSignal allows.
 * The unpair button is bound to the view model's unpair command, and a progress HUD is attached to
 * the same command.
 */
package com.valrarel.quell.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityViewController;
import com.valrarel.quell.ui.ProgressHudShower;
import com.valrarel.quell.ui.list.ListViewUtils;

import javax.inject.Inject;

import rx.Observable;

public class SettingsPairingViewController implements ActivityViewController<SettingsPairingViewModel> {

    private static final String TAG = SettingsPairingViewController.class.getSimpleName();

    private final ProgressHudShower progressHudShower;
    /**
     * Assigned by ButterKnife.bind, so it is null until bind runs.
     */
    @BindView(R.id.listview) ListView listView;

    @Inject public SettingsPairingViewController(ProgressHudShower progressHudShower) {
        this.progressHudShower = progressHudShower;
    }

    @Override
    public void bind(Activity activity,
                     View settingsPairingView,
                     SettingsPairingViewModel settingsPairingViewModel,
                     Observable<?> lifecycleSignal) {
        // Must come first, because everything below uses listView.
        ButterKnife.bind(this, settingsPairingView);

        LayoutInflater inflater = (LayoutInflater) settingsPairingView.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // header
        View header = inflater.inflate(R.layout.settings_list_header, listView, false);
        TextView headerTextView = header.findViewById(R.id.settings_list_header_text);
        headerTextView.setText(R.string.settings_pairing_header);
        // Passing false makes the header non-selectable; "HEADER" is only its data object.
        listView.addHeaderView(header, "HEADER", false);

        Resources resources = settingsPairingView.getContext().getResources();

        // pairing list view
        BaseAdapter adapter = ListViewUtils.makeAdapter(settingsPairingViewModel, (position, convertView, parent) -> {
            // Recycled rows already carry the background, so it is set only when a new row is
            // inflated.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.common_title_and_detail_list_item, parent, false);
                convertView.setBackground(ContextCompat.getDrawable(activity, R.drawable.sub_menu_item_background_no_select));
            }
            TextView titleTextView = convertView.findViewById(R.id.list_item_title_text);
            titleTextView.setText(resources.getString(R.string.settings_serial_number_row));

            TextView detailTextView = convertView.findViewById(R.id.list_item_detail_text);
            // The detail text follows the view model's serial-number stream, tied to the screen's
            // lifecycle signal.
            RxUtils.bindTextView(settingsPairingViewModel.pairedDeviceSerialNumberSignal(), detailTextView, lifecycleSignal);

            return convertView;
        });
        listView.setAdapter(adapter);

        // footer
        View footer = inflater.inflate(R.layout.settings_pairing_footer, listView, false);
        // Footer is added non-selectable, so it can't be picked as a list item.
        listView.addFooterView(footer, "FOOTER", false);

        Button unpairButton = settingsPairingView.findViewById(R.id.settings_pairing_unpair_button);
        // The button's enabled state and clicks follow the wrapped command, limited by
        // lifecycleSignal.
        RxUtils.bindCommand(settingsPairingViewModel.unpairCommand().command(), unpairButton, lifecycleSignal);

        // Takes the whole unpair command wrapper, not just the inner command bound to the button.
        progressHudShower.showProgress(settingsPairingView, settingsPairingViewModel.unpairCommand());
    }
}
