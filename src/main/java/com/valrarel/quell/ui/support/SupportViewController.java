/*
 * Renders the support menu as a ListView. bind resolves the list with ButterKnife, adds a
 * non-selectable separator as a header, wires item clicks to the view model's click command, and
 * sets an adapter built from the view model. Each row's title text is filled by subscribing to the
 * view model's text for that row index until the binding's termination signal fires.
 */
package com.valrarel.quell.ui.support;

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

public class SupportViewController implements ViewController<SupportViewModel>
{
    private static final String TAG = SupportViewController.class.getSimpleName();

    @BindView(R.id.support_list)
    ListView listView;

    @Inject
    public SupportViewController()
    {
    }

    @Override
    public void bind(View view, SupportViewModel viewModel, Observable<?> bindingTerminationSignal)
    {
        ButterKnife.bind(this, view);
        final LayoutInflater layoutInflater = LayoutInflater.from(view.getContext());
        // Inflated with listView as the parent so it gets list layout params, but not attached to
        // it, because addHeaderView does the attaching.
        final View footer =
                layoutInflater.inflate(R.layout.list_view_section_separator, listView, false);
        // isSelectable false keeps the separator from being clickable. It is added before
        // setAdapter, which older Android versions require for header views.
        listView.addHeaderView(footer, "HEADER", false);

        RxUtils.bindListViewCommand(viewModel.itemClickCommand(),
                                    listView,
                                    bindingTerminationSignal);

        // The row builder inflates a new row only when there is no convertView to reuse.
        listView.setAdapter(ListViewUtils.makeAdapter(viewModel, (rowIndex, convertView, parent) ->
        {
            if (convertView == null)
            {
                convertView = layoutInflater.inflate(R.layout.common_title_only_list_item,
                                                     parent,
                                                     false);
            }

            TextView titleText = (TextView) convertView.findViewById(R.id.list_item_title_text);
            // Clears a recycled row's previous title before the new text observable emits.
            titleText.setText("");
            // The subscription lasts until bindingTerminationSignal fires.
            RxUtils.bindTextView(viewModel.textForRowAtIndex(rowIndex),
                                 titleText,
                                 bindingTerminationSignal);
            return convertView;
        }));
    }

}
