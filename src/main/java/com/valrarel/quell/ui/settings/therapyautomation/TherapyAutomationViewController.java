/*
 * Binds the settings list view to a TherapyAutomationViewModel. ButterKnife first fills listView
 * from the root view. ListViewUtils.bindAdapter then drives the list from the view model and the
 * lifecycle signal. Each row becomes a title-detail row whose title is the row's string resource
 * and whose detail follows the row's detail text signal.
 */
package com.valrarel.quell.ui.settings.therapyautomation;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityViewController;
import com.valrarel.quell.ui.list.ListViewUtils;
import com.valrarel.quell.ui.list.RowViewHolder;

import javax.inject.Inject;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class TherapyAutomationViewController
        implements ActivityViewController<TherapyAutomationViewModel> {

        @BindView(R.id.listview)
        ListView listView;

        /**
         * The injectable constructor is empty, and listView stays null until bind runs.
         */
        @Inject
        public TherapyAutomationViewController() {
        }

        @Override
        public void bind(Activity activity,
                         View rootView,
                         TherapyAutomationViewModel viewModel,
                         Observable<?> lifecycleSignal) {
                ButterKnife.bind(this, rootView);
                ListViewUtils.bindAdapter(
                        listView,
                        viewModel,
                        lifecycleSignal,
                        RowViewHolder.TitleDetailRow.class,
                        (rowItem, row) -> new CompositeSubscription(
                                RxUtils.bindTextView(
                                        Observable.just(activity.getString(rowItem.textId())),
                                        row.titleView,
                                        lifecycleSignal
                                ),
                                RxUtils.bindTextView(
                                        rowItem.detailTextSignal(),
                                        row.detailTextView,
                                        lifecycleSignal
                                )
                        )
                );
        }

}
