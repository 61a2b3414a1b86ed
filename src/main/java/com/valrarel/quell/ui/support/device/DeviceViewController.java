/*
 * Fills the device screen's ListView. ButterKnife first binds listView from the given view. A
 * non-selectable separator header is then added, and an adapter is set from the view model; each
 * row shows a title and a detail text bound through RxUtils with the fragment lifecycle signal.
 */
package com.valrarel.quell.ui.support.device;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityViewController;
import com.valrarel.quell.ui.list.ListViewUtils;

import javax.inject.Inject;

import rx.Observable;

public class DeviceViewController implements ActivityViewController<DeviceViewModel> {
    private static final String TAG = DeviceViewController.class.getSimpleName();

    @BindView(R.id.device_list)
    ListView listView;

    @Inject
    public DeviceViewController() { }

    @Override
    public void bind(final Activity activity,
                     final View view,
                     final DeviceViewModel deviceViewModel,
                     final Observable<?> fragmentLifecycleSignal) {
        // Must come first, because listView is null until ButterKnife binds it from this view.
        ButterKnife.bind(this, view);

        final LayoutInflater layoutInflater = LayoutInflater.from(view.getContext());

        final View separatorView = layoutInflater.inflate(R.layout.list_view_section_separator, listView, false);
        // The false flag makes the separator header non-selectable; the string is only the
        // header's data object.
        listView.addHeaderView(separatorView, "HEADER", false);

        listView.setAdapter(ListViewUtils.makeAdapter(deviceViewModel, (position, reusableView, parent) -> {
            final View retval;
            // A null reusableView means no recycled row exists. A new row is inflated and its
            // background set once; recycled rows keep the background they already have.
            if (reusableView == null) {
                retval = layoutInflater.inflate(R.layout.common_title_and_detail_list_item, parent, false);
                retval.setBackground(ContextCompat.getDrawable(activity, R.drawable.sub_menu_item_background_no_select));
            } else {
                retval = reusableView;
            }

            final TextView titleTextView = retval.findViewById(R.id.list_item_title_text);
            // Runs on every getView call, so a recycled row view is bound again to the title and
            // detail signals of its new position.
            RxUtils.bindTextView(deviceViewModel.textForRowAtIndex(position), titleTextView, fragmentLifecycleSignal);

            final TextView detailTextView = retval.findViewById(R.id.list_item_detail_text);
            RxUtils.bindTextView(deviceViewModel.detailTextSignalForRow(position), detailTextView, fragmentLifecycleSignal);

            return retval;
        }));
    }
}
