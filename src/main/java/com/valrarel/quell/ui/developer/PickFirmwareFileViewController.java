/*
 * Binds the firmware picker screen. bind finds the list view in the root view and passes it to
 * ListViewUtils.bindAdapter, together with the view model, the title-detail row holder class and a
 * per-row binder that puts the item's name in the title.
 */
package com.valrarel.quell.ui.developer;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityViewController;
import com.valrarel.quell.ui.list.ListViewUtils;
import com.valrarel.quell.ui.list.RowViewHolder;

import javax.inject.Inject;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

/**
 * Shows the firmware image files as title-detail rows; the file name is the title.
 */
public class PickFirmwareFileViewController implements ActivityViewController<PickFirmwareFileViewModel> {

    @Inject
    public PickFirmwareFileViewController() {
    }

    @Override
    public void bind(Activity activity, View rootView, PickFirmwareFileViewModel viewModel, Observable<?> unbindSignal) {
        final ListView listView = rootView.findViewById(R.id.listview);

        // Each row's two text bindings are grouped in one CompositeSubscription, so unsubscribing
        // it ends both; each binding also ends on its own when unbindSignal fires.
        ListViewUtils.bindAdapter(
                listView,
                viewModel,
                unbindSignal,
                RowViewHolder.TitleDetailRow.class,
                (rowItem, rowViews) -> new CompositeSubscription(
                        RxUtils.bindTextView(Observable.just(rowItem.name()), rowViews.titleView, unbindSignal),
                        // Recycled row views could otherwise keep another row's detail text.
                        RxUtils.bindTextView(Observable.just(""), rowViews.detailTextView, unbindSignal)
                )
        );
    }
}
