/*
 * Gives dashboard status view models default signals: a title resolved once from a string
 * resource, a visible button container, empty message and number strings, no circle config and
 * no-op utility button commands. Subclasses override only what they need.
 */
package com.valrarel.quell.ui.dashboard;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.util.UserCommand;

import rx.Observable;

public abstract class BaseStatusViewModel implements DashboardStatusViewModel {
    @SuppressWarnings("unused")
    private static final String TAG = BaseStatusViewModel.class.getSimpleName();

    private final Observable<String> titleSignal;

    public BaseStatusViewModel(AppContext appContext,
                               int titleTextResourceId) {
        // A resource id of 0 means no title. The signal then completes without emitting, rather
        // than emitting an empty string.
        this.titleSignal = titleTextResourceId != 0 ? Observable.just(appContext.getString(titleTextResourceId))
                                                    : Observable.empty();
    }

    @Override
    public Observable<Boolean> showButtonContainerSignal() {
        return Observable.just(true);
    }

    @Override
    public Observable<String> messageSignal() {
        return Observable.just("");
    }

    @Override
    public Observable<String> numberStringSignal() {
        return Observable.just("");
    }

    @Override
    public Observable<String> titleSignal() {
        return titleSignal;
    }

    @Override
    public Observable<CircleConfig> circleConfigSignal() {
        // Completes without emitting, so subscribers get no CircleConfig unless a subclass
        // overrides this.
        return Observable.empty();
    }

    @Override
    public UserCommand<Void> lowerLeftUtilityButtonCommand() {
        // Each call builds a new UserCommand bound to RxCommand.NOOP, so callers never share a
        // command object.
        return new UserCommand<Void>().command(RxCommand.NOOP);
    }


    @Override
    public UserCommand<Void> lowerRightUtilityButtonCommand() {
        return new UserCommand<Void>().command(RxCommand.NOOP);
    }
}
