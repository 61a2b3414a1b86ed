/*
 * Binds a multi-pick view model to an activity's list view. Each row's title, title color and
 * background color stay bound until the deactivate signal fires. The list's height is recomputed
 * to fit its rows whenever the rows change or a row is bound, so row data and row binding are
 * joined through a subject that pulses on every bind.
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

public class MultiPickViewController implements ActivityViewController<MultiPickViewModel<?>> {

    @BindView(R.id.listview) ListView listView;

    private AppContext appContext;

    @Inject
    public MultiPickViewController(AppContext context) {
        super();
        appContext = context;
    }

    @Override
    public void bind(Activity activity, View contentView, MultiPickViewModel<?> message, Observable<?> deactivateSignal) {
        ButterKnife.bind(this, contentView);

        // Emits once per row bind, so the height update below reruns after the adapter has
        // produced rows.
        PublishSubject<Integer> onBindAdapterSubject = PublishSubject.create();

        ListViewUtils.bindAdapter(listView, message, deactivateSignal, ProfileOptionRow.class, (item, row) -> {
                    CompositeSubscription rv = new CompositeSubscription(
                            RxUtils.bindTextView(Observable.just(item.title()),
                                    row.titleView, deactivateSignal),
                            RxUtils.bindTextColor(item.titleColorSignal().map(appContext::getColor),
                                    row.titleView, deactivateSignal),
                            RxUtils.bindBackgroundColor(item.backgroundColorSignal().map(appContext::getColor),
                                    row.rowView, deactivateSignal)
                            );
                    onBindAdapterSubject.onNext(0);
                    return rv;
                }
        );

        // combineLatest waits until the rows stream and at least one row bind have both emitted.
        // The 8 ms debounce and throttle then fold bursts of binds into one height update on the
        // main thread.
        Observable.combineLatest(message.rowsSignal(), onBindAdapterSubject, Tuple2::create)
                .takeUntil(deactivateSignal)
                .debounce(8, TimeUnit.MILLISECONDS)
                .throttleLast(8, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((tuple -> {
                    List<?> rows = tuple.first();
                    // The height covers rows.size() + 1 rows of the sub-menu row height dimension,
                    // so 3 rows are sized as 4.
                    ListViewUtils.setListViewHeightBasedOnChildren(listView, rows.size() + 1, activity.getResources().getDimension(R.dimen.sub_menu_row_height));
                    Timber.d("Updated list height");
                }), Timber::e);
    }
}
