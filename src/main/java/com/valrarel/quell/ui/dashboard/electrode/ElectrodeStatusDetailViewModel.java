/*
 * Backs the electrode popup with text, visibility flags and commands, all derived from the shared
 * electrode life info, plus a close signal. Every display signal maps the same life info stream,
 * in which null means no replacement date is known. The close signal merges the dashboard icon's
 * close requests with executions of the close command, so setDashboardIconViewModel must be called
 * before anything subscribes to closePopupSignal.
 */
package com.valrarel.quell.ui.dashboard.electrode;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.dashboard.DashboardIconViewModel;
import com.valrarel.quell.ui.dashboard.PopupViewModel;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ElectrodeStatusDetailViewModel implements PopupViewModel {

    private final Observable<Boolean> closePopupSignal;
    private Observable<String> electrodeReplaceDaysTextSignal;
    private RxCommand<Void> electrodeOpenedCalendarTappedCommand;
    private RxCommand<Void> electrodeStoreTappedCommand;
    private final RxCommand<Void> closePopupCommand;

    private Observable<Boolean> statusDetailViewHiddenSignal;
    private Observable<Boolean> replaceNowDetailViewHiddenSignal;

    private DashboardIconViewModel dashboardIconViewModel;

    @Inject
    public ElectrodeStatusDetailViewModel(final Context context,
                                          final AppContext appContext,
                                          final NavigationCoordinator navigationCoordinator,
                                          final ElectrodeReplacementModel electrodeReplacementModel) {
        // Subscription to the life info stream is made on the Android main thread.
        this.electrodeReplaceDaysTextSignal =
                electrodeReplacementModel.electrodeLifeInfoSignal()
                        .map(electrodeLifeInfo -> {
                            // Example: daysRemaining 3 selects the plural form for 3, with 3 as
                            // the format argument; negative counts are passed through unchanged.
                            if (electrodeLifeInfo != null) {
                                return appContext.getQuantityString(R.plurals.days, electrodeLifeInfo.daysRemaining(), electrodeLifeInfo.daysRemaining());
                            }
                            // Without life info, the text is the not-available string followed by
                            // the literal word "days", outside the plurals resource.
                            return String.format("%s days", appContext.getString(R.string.not_available));
                        }).subscribeOn(AndroidSchedulers.mainThread());

        // Each execution of the calendar command makes a new coordinator call.
        this.electrodeOpenedCalendarTappedCommand = new RxCommand<>(() -> navigationCoordinator.handleShowElectrodeDateReplacedInputScreen());

        this.electrodeStoreTappedCommand = new RxCommand<>(() -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://store.example/collections/electrodes/products/electrodes"));
            // FLAG_ACTIVITY_NEW_TASK lets the injected Context start the activity even when that
            // Context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            // Returning empty makes the command finish as soon as the view intent is sent.
            return Observable.empty();
        });


        // A replacement due today or overdue (daysRemaining 0 or below) yields true.
        // distinctUntilChanged suppresses repeats when a daily recompute keeps the same flag, for
        // example going from 5 days to 4.
        this.statusDetailViewHiddenSignal = electrodeReplacementModel.electrodeLifeInfoSignal()
                .map(electrodeLifeInfo -> {
                    // Like the text mapping, null life info (no replacement date stored) keeps
                    // the status view shown.
                    return electrodeLifeInfo != null && electrodeLifeInfo.daysRemaining() <= 0;
                })
                .distinctUntilChanged()
                .subscribeOn(AndroidSchedulers.mainThread());

        // Composed from the status flag with RxUtils.not(), so both flags follow the same life
        // info updates.
        this.replaceNowDetailViewHiddenSignal = this.statusDetailViewHiddenSignal.compose(RxUtils.not());

        // The command wraps an empty observable and does no work; only its executing state
        // matters, because it triggers the close.
        this.closePopupCommand = new RxCommand<>(Observable.empty());
        // defer delays reading dashboardIconViewModel until subscription. Only true executing
        // values pass, so the command finishing does not emit a close.
        this.closePopupSignal = Observable.defer(() -> Observable.merge(this.dashboardIconViewModel.closePopupSignal(),
                this.closePopupCommand.isExecutingSignal().filter(aBoolean -> aBoolean)));
    }

    public Observable<String> electrodeReplaceDaysTextSignal() {
        return this.electrodeReplaceDaysTextSignal;
    }

    public RxCommand<Void> electrodeOpenedCalendarTappedCommand() {
        return this.electrodeOpenedCalendarTappedCommand;
    }

    public RxCommand<Void> electrodeStoreTappedCommand() {
        return this.electrodeStoreTappedCommand;
    }

    public Observable<Boolean> statusDetailViewHiddenSignal() {
        return this.statusDetailViewHiddenSignal;
    }

    public Observable<Boolean> replaceNowDetailViewHiddenSignal() {
        return this.replaceNowDetailViewHiddenSignal;
    }

    @Override
    public Observable<Boolean> closePopupSignal() {
        return this.closePopupSignal;
    }

    @Override
    public RxCommand<Void> closeCommand() {
        return this.closePopupCommand;
    }

    /**
     * Must be set before closePopupSignal is subscribed, because the deferred merge dereferences
     * this field.
     */
    public void setDashboardIconViewModel(DashboardIconViewModel dashboardIconViewModel) {
        this.dashboardIconViewModel = dashboardIconViewModel;
    }
}
