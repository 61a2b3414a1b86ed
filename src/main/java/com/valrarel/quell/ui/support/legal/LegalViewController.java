/*
 * Wires the legal list: bind looks up the ListView, adds an unselectable separator header, routes
 * item clicks to the view model's click command and installs an adapter whose rows show titles
 * from the view model, with each binding tied to the restart signal.
 */
package com.valrarel.quell.ui.support.legal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ViewController;
import com.valrarel.quell.ui.list.ListViewUtils;

import javax.inject.Inject;

import rx.Observable;

public class LegalViewController implements ViewController<LegalViewModel> {

    private static final String TAG = LegalViewController.class.getSimpleName();

    @Inject public LegalViewController() {}

    /**
     * Set by ButterKnife.bind at the start of bind and null before that call.
     */
    @BindView(R.id.legal_list) ListView listView;

    @Override
    public void bind(View view, LegalViewModel viewModel, Observable<?> restartSignal) {
        ButterKnife.bind(this, view);

        LayoutInflater layoutInflater = LayoutInflater.from(view.getContext());

        View separatorView = layoutInflater.inflate(R.layout.list_view_section_separator, listView, false);
        // Added before setAdapter, since older platform levels accept header views only before an
        // adapter is set.
        listView.addHeaderView(separatorView, "HEADER", false);

        RxUtils.bindListViewCommand(viewModel.itemClickCommand(), listView, restartSignal);

        listView.setAdapter(ListViewUtils.makeAdapter(viewModel, (row, convertView, parent) -> {
            final View rowView;
            if (convertView == null) {
                // A row is inflated only when the list offers no recycled view.
                rowView = layoutInflater.inflate(R.layout.common_title_only_list_item, parent, false);
            } else {
                rowView = convertView;
            }

            TextView titleText = (TextView) rowView.findViewById(R.id.list_item_title_text);
            // Clearing first keeps a recycled row from showing its previous title until the new
            // text binding delivers.
            titleText.setText("");
            RxUtils.bindTextView(viewModel.textForRowAtIndex(row), titleText, restartSignal);

            return rowView;
        }));
    }
}
