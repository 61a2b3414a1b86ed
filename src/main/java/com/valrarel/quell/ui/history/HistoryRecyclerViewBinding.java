/*
 * Wires a list of history bars to a HistoryViewModel using RxJava. bind() turns RecyclerView
 * scroll callbacks into a stream of settled first-visible positions for viewModel.barsScrolledTo.
 * It also consumes a stream of (bar count, index to scroll to) pairs: the first pair swaps a
 * placeholder empty adapter for the real one, and each later pair reloads the list and scrolls.
 * Each bound bar subscribes to the view model's per-index signals until its position is rebound or
 * recycled, a reload forces every bar to unbind, the RecyclerView detaches, or takeUntilSignal
 * emits.
 */
package com.valrarel.quell.ui.history;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrarel.quell.R;
import com.valrarel.quell.history.AggregateHistoryInformation;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.util.ItemClickSupport;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class HistoryRecyclerViewBinding {

    /**
     * Must be called on the main thread, because it configures the RecyclerView directly; only the
     * update stream is moved to the main thread further down.
     */
    public static <T, A extends AggregateHistoryInformation> void bind(@NonNull final RecyclerView recyclerView, @NonNull final HistoryViewModel<A> viewModel, @NonNull final Observable<Pair<Integer, Integer>> barsDisplayedAndIndexOfBarScrolledToObservable, @NonNull final Activity activity, @NonNull final Observable<T> takeUntilSignal) {
        recyclerView.setHasFixedSize(true);

        final LinearLayoutManager linearLayoutManager = new TrackingScreenLinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Observe scroll
        final BehaviorSubject<Boolean> recyclerViewScrollIdleState = BehaviorSubject.create(true);
        // Starts at 0, so the first idle transition after a scroll reports index 0 if onScrolled
        // has not fired yet.
        final BehaviorSubject<Integer> recyclerViewScrolledPosition = BehaviorSubject.create(0);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Every state change is pushed, including repeated ones; distinctUntilChanged
                // below collapses them into real transitions.
                recyclerViewScrollIdleState.onNext(newState == RecyclerView.SCROLL_STATE_IDLE);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Read from the RecyclerView's current layout manager, so it assumes that manager
                // is still a LinearLayoutManager.
                int firstVisibleIndex = layoutManager.findFirstVisibleItemPosition();
                recyclerViewScrolledPosition.onNext(firstVisibleIndex);
            }
        });

        // After a scroll starts, waits for it to become idle again, then follows the first visible position
        final Observable<Integer> indexScrolledToOnNotIdleAndOnIdle =
                recyclerViewScrollIdleState
                        .distinctUntilChanged()
                        .filter(idle -> !idle)
                        .doOnNext(idle -> Timber.d("RecyclerView scroll not idle"))
                        .switchMap((Boolean idle) -> recyclerViewScrollIdleState
                                .distinctUntilChanged()
                                .filter(idleState -> idleState)
                                .take(1)
                                .doOnNext(idleState -> Timber.d("RecyclerView scroll is now idle"))
                                .switchMap((Boolean doneScrolling) -> recyclerViewScrolledPosition)
                        );


        // Updates are delivered only while the RecyclerView is bound and until takeUntilSignal
        // emits.
        RxUtils.bindViewUpdate(
                indexScrolledToOnNotIdleAndOnIdle,
                recyclerView,
                takeUntilSignal,
                viewModel::barsScrolledTo
        );


        // Carries the position of each bar that is being rebound or recycled; bar bindings listen
        // for their own position to unbind.
        final PublishSubject<Integer> recyclerBarRecycledSubject = PublishSubject.create();
        // One emission here unbinds every bar that is currently bound, whatever its position.
        final PublishSubject<Boolean> forceUnbindSubject = PublishSubject.create();

        // A zero-item placeholder gives the RecyclerView an adapter before the first bar count
        // arrives.
        recyclerView.setAdapter(new DoNothingAdapter());

        // Shared with getItemCount, so changing this value and calling notifyDataSetChanged is how
        // the bar count changes.
        final AtomicInteger barCountShouldBe = new AtomicInteger(0);
        final AtomicBoolean adapterWasNotSet = new AtomicBoolean(true);

        // Both switchMap branches touch views, so pairs are moved to the main thread before any
        // work.
        final Observable<Pair<Integer, Integer>> updates = barsDisplayedAndIndexOfBarScrolledToObservable.observeOn(AndroidSchedulers.mainThread());

        final Observable<Object> updateRecyclerViewEventObservable = updates.switchMap(event -> {
            Timber.d("[BARS] Set number of bars to %d", event.first);
            // The count is stored before either branch runs, so the new adapter's first
            // getItemCount already sees it. For example, a first pair of (12, 11) yields 12 bars.
            barCountShouldBe.set(event.first);

            if (adapterWasNotSet.get()) {
                // Deferred so the adapter is installed only on subscription. The first pair
                // therefore never scrolls; its second value is ignored.
                return Observable.defer(() -> {
                    Timber.d("[BARS] about to set adapter");
                    recyclerView.setAdapter(new RecyclerView.Adapter<HistoryBarsViewHolder>() {
                        @Override
                        public HistoryBarsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                            Timber.d("[BARS] onCreateViewHolder");
                            final LayoutInflater layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            // Each holder reads the view model's label colour once, when it is
                            // created.
                            final HistoryBarsViewHolder viewHolder = new HistoryBarsViewHolder(layoutInflater.inflate(R.layout.history_bar_view, parent, false), activity, viewModel);
                            return viewHolder;
                        }

                        @Override
                        public void onBindViewHolder(HistoryBarsViewHolder holder, final int position) {
                            Timber.d("[BARS] onBindViewHolder for position: %d", position);
                            // Emitting before this binding subscribes ends any older binding for
                            // the same position without ending this new one.
                            recyclerBarRecycledSubject.onNext(position);
                            // replay(1).refCount lets the nine signals below share one upstream
                            // subscription per bind and see its latest value.
                            final Observable<A> aggregateHistoryObservable = viewModel.aggregateHistoryForIndex(position).replay(1).refCount();
                            // Shared by the two bindings below. The merge ends when
                            // takeUntilSignal emits, which also ends both bindings' lifetimes.
                            final Observable<Integer> unbindObservable = Observable.merge(
                                    recyclerBarRecycledSubject.filter(recycledIndex -> {
                                        return (recycledIndex == position);
                                    }).doOnNext(recycledIndex -> Timber.d("[BARS] Recycled %d", recycledIndex)),
                                    forceUnbindSubject.map(f -> {
                                        return position;
                                    }).doOnNext(droppedIndex -> Timber.d("[BARS] Force unbind %d", droppedIndex)),
                                    RxUtils.<Boolean>onViewAttachedSignal(recyclerView).filter(shown -> !shown).map(shown -> position).doOnNext(droppedIndex -> Timber.d("[BARS] View detached %d", droppedIndex))
                            )
                                    .takeUntil(takeUntilSignal.doOnCompleted(()-> Timber.d("[BARS] Fragment on it's way out")))
                                    .replay(1).refCount();
                            final VerticalBar verticalBar = holder.verticalBar;
                            // The holder may be reused, so the previous bar's heights and texts
                            // are cleared before new values arrive.
                            verticalBar.resetBar();
                            RxUtils.bindTextViewUntil(viewModel.belowTextSignal(aggregateHistoryObservable), verticalBar.belowLabel, unbindObservable);

                            // combineLatest waits until all nine signals have emitted at least
                            // once before the bar is drawn, and redraws on any later change.
                            RxUtils.bindViewUpdate(
                                    Observable.combineLatest(
                                            viewModel.aboveTextSignal(aggregateHistoryObservable),
                                            viewModel.aboveTextDescriptionSignal(aggregateHistoryObservable),
                                            viewModel.insideTextSignal(aggregateHistoryObservable),
                                            viewModel.insideTextDescriptionSignal(aggregateHistoryObservable),
                                            viewModel.hasDisplayableDataSignal(aggregateHistoryObservable),
                                            viewModel.barFillPercent(aggregateHistoryObservable),
                                            viewModel.barFillColorIdSignal(position, aggregateHistoryObservable),
                                            viewModel.allowZeroHeightBarSignal(aggregateHistoryObservable),
                                            viewModel.supportsInsideTextSignal(aggregateHistoryObservable),
                                            ImmutableHistoryBarInfo::of
                                    ), verticalBar.barView, unbindObservable, false, info -> {
                                        verticalBar.setAboveText(info.aboveText());
                                        verticalBar.setAboveDescriptionText(info.aboveDescriptionText());
                                        verticalBar.setInsideText(info.insideText());
                                        verticalBar.setInsideDescriptionText(info.insideDescriptionText());
                                        verticalBar.setBarFillColor(activity.getResources().getDrawable(info.barFillColorId()));
                                        verticalBar.setHasData(info.hasData());
                                        verticalBar.setAllowZeroHeight(info.allowZeroHeight());
                                        verticalBar.setSupportsInsideText(info.supportsInsideText());
                                        verticalBar.barView.requestLayout();
                                        // The height change is posted so it runs after the layout
                                        // requested just above, rather than in the middle of this
                                        // update.
                                        verticalBar.barView.post(() -> {
                                            verticalBar.updateBarHeightToPercent(info.barFillPercent());
                                            verticalBar.updateBarVisibility();
                                        });
                                    }
                            );

                        }

                        @Override
                        public int getItemCount() {
                            // Follows the latest pair's first value, not a count fixed when the
                            // adapter was created.
                            return barCountShouldBe.get();
                        }

                        @Override
                        public void onViewRecycled(HistoryBarsViewHolder holder) {
                            super.onViewRecycled(holder);
                            Timber.d("[BARS] onViewRecycled %d (reset the bar and fire the recycledSignal)", holder.getAdapterPosition());
                            holder.verticalBar.resetBar();
                            // Ends the binding subscribed for this holder's adapter position,
                            // matching the filter inside onBindViewHolder.
                            recyclerBarRecycledSubject.onNext(holder.getAdapterPosition());
                        }

                    });
                    Timber.d("[BARS] just set adapter");
                    // Cleared only after setAdapter returns, so every later pair takes the reload
                    // branch.
                    adapterWasNotSet.set(false);

                    return Observable.empty();
                }); // Observable.defer
            } else {
                // Later pairs reload instead of replacing the adapter. For example, (24, 23) sets
                // the count to 24, unbinds every bar, rebinds, and scrolls so bar 23 sits at the
                // start edge.
                return Observable.<Object>create(o -> {
                    final Integer timePeriodsInList = event.second;
                    Timber.d("[BARS] SHOULD RELOAD RECYCLER! (index: %d)", timePeriodsInList);
                    // Unbinding first stops old subscriptions from writing into holders that
                    // notifyDataSetChanged is about to rebind.
                    forceUnbindSubject.onNext(true);
                    recyclerView.getAdapter().notifyDataSetChanged();
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    Timber.d("Try to scroll position to %d", timePeriodsInList);
                    layoutManager.scrollToPositionWithOffset(timePeriodsInList, 0);
                    // Completes without emitting, so the outer stream only drives side effects.
                    o.onCompleted();

                });
            }
        });

        // Subscribes the update pipeline for as long as the RecyclerView is bound and until
        // takeUntilSignal emits. Nothing above runs before this.
        RxUtils.bindSignalToView(updateRecyclerViewEventObservable, recyclerView, takeUntilSignal);
        ItemClickSupport.addTo(recyclerView).setOnItemClickListener((recyclerViewInstance, position, v) -> {
            Timber.v("You tapped item %d", position);
            // A fresh per-index observable is built on each tap, independent of the one the bar
            // binding uses.
            viewModel.barTapped(viewModel.aggregateHistoryForIndex(position));
        });
    }

    /**
     * Holds the VerticalBar wrapper built from the inflated history_bar_view layout.
     */
    private static class HistoryBarsViewHolder extends RecyclerView.ViewHolder {
        VerticalBar verticalBar;

        public HistoryBarsViewHolder(View view, Activity activity, HistoryViewModel<? extends AggregateHistoryInformation> viewModel) {
            super(view);
            // The colour comes from the view model, so each history type can colour its
            // above-label differently.
            final int color = activity.getResources().getColor(viewModel.aboveLabelTextColorId());
            verticalBar = new VerticalBar(view, color);
        }
    }

    /**
     * Reports zero items, so the RecyclerView has no positions to create or bind while it is in
     * place.
     */
    private static class DoNothingAdapter extends RecyclerView.Adapter<HistoryBarsViewHolder> {
        @Override
        public int getItemCount() {
            return 0;
        }

        @Override
        public void onBindViewHolder(HistoryBarsViewHolder holder, int position) {

        }

        @Override
        public HistoryBarsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Reached only if items exist, which a zero count rules out.
            return null;
        }

    }
}
