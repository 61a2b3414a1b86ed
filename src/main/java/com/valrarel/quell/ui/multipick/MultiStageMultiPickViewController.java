/*
 * Binds a MultiStageMultiPickViewModel to a ListView and keeps the list's height in step with its
 * content. Each row bound by the adapter wires title, colors and switch to its view and then pings
 * listChangedSignal. The latest row list, combined with these pings, drives a debounced height
 * recalculation on the main thread that stops with endSignal.
 */
package com.valrarel.quell.ui.multipick;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityViewController;
import com.valrarel.quell.ui.list.ListViewUtils;
import com.valrarel.quell.ui.profile.ProfileOptionRow;
import com.valrarel.quell.util.Tuple2;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class MultiStageMultiPickViewController implements ActivityViewController
        <MultiStageMultiPickViewModel<?, ?, ?>> {

    @BindView(R.id.listview)
    ListView listView;

    private final AppContext appContext;
    /**
     * Matches the three sections and header layouts of MultiStageMultiPickViewModel; added to the
     * row count when sizing the list.
     */
    private final int NUMBER_OF_SECTION_HEADERS = 3;

    @Inject
    public MultiStageMultiPickViewController(final AppContext appContext) {
        this.appContext = appContext;
    }

    @Override
    public void bind(final Activity activity, final View view,
                     final MultiStageMultiPickViewModel<?, ?, ?> viewModel,
                     final Observable<?> endSignal) {
        ButterKnife.bind(this, view);

        // Emits each time a row view is bound, so the height is recomputed after the adapter
        // renders, not only when the row list changes.
        final PublishSubject<Integer> listChangedSignal = PublishSubject.create();

        ListViewUtils.bindAdapter(this.listView, viewModel, endSignal, ProfileOptionRow.class, (
                rowItem, rowViewHolder) -> {
            // Color signals carry resource ids, so they are resolved through appContext.getColor
            // before reaching the views.
            final CompositeSubscription subscription = new CompositeSubscription(
                    RxUtils.bindTextView(Observable.just(rowItem.title()), rowViewHolder
                            .titleView, endSignal),
                    RxUtils.bindTextColor(rowItem.titleColorSignal().<Integer>map(appContext::getColor),
                            rowViewHolder.titleView, endSignal),
                    RxUtils.bindBackgroundColor(rowItem.backgroundColorSignal().<Integer>map(appContext::getColor),
                            rowViewHolder.rowView, endSignal),
                    RxUtils.bindVisibility(rowItem.switchVisibilitySignal(), rowViewHolder.switchView, endSignal),
                    RxUtils.bindSwitchViewCommand(
                            rowItem.switchControlCommand(),
                            rowViewHolder.switchView,
                            rowItem.switchEnabledSignal(),
                            endSignal
                    )
            );

            // combineLatest below stays silent until at least one row has been bound and the rows
            // signal has emitted once.
            listChangedSignal.onNext(0);

            return subscription;
        });

        // debounce waits for 8 ms of quiet after a burst of bindings and throttleLast caps the
        // rate, so rendering a full list triggers few height updates.
        Observable.<List<?>, Integer, Tuple2<List<?>, Integer>>combineLatest(
                viewModel.rowsSignal(),
                listChangedSignal,
                Tuple2::create
        ).takeUntil(endSignal)
                .debounce(8, TimeUnit.MILLISECONDS)
                .throttleLast(8, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listAndInteger -> {
                    List<?> list = listAndInteger.first();
                    // Example: five rows give a count of 8 (5 + 3 headers), passed along with the
                    // row height dimension.
                    ListViewUtils.setListViewHeightBasedOnChildren(listView,
                            list.size() + NUMBER_OF_SECTION_HEADERS,
                            activity.getResources().getDimension(R.dimen.sub_menu_row_height));
                    Timber.d("Updated list height");
                }, throwable -> {
                    Timber.e(throwable);
                });
    }
}
