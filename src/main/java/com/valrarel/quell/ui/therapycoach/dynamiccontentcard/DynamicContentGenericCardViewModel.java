/*
 * Turns one card description into the signals the generic card controller binds, plus a command
 * for the button. init must run before any getter, because every field here stays null until then.
 * Each value from the description is emitted once. Content signals drop nulls, while the matching
 * visibility signals map the same value to VISIBLE or GONE.
 */
package com.valrarel.quell.ui.therapycoach.dynamiccontentcard;

import android.content.Context;
import android.view.View;

import com.valrarel.quell.rx.RxCommand;

import javax.inject.Inject;

import rx.Observable;

public class DynamicContentGenericCardViewModel {

    private Observable<String> titleSignal;
    private Observable<String> bodySignal;
    private Observable<Integer> iconSignal;
    private Observable<Boolean> isDarkModeSignal;
    private Observable<ButtonInfo> buttonInfoSignal;
    private RxCommand<Void> buttonCommand;

    private Observable<Integer> hasButtonSignal;
    private Observable<Integer> hasTitleSignal;
    private Observable<Integer> hasIconSignal;

    private DynamicContentSchedule dynamicContentSchedule;
    private Context androidContext;

    @Inject
    public DynamicContentGenericCardViewModel(DynamicContentSchedule dynamicContentSchedule,
                                              Context androidContext)
    {
        this.dynamicContentSchedule = dynamicContentSchedule;
        this.androidContext = androidContext;
    }

    public void init(DynamicContentCardDescription description) {
        // A null title emits nothing, and hasTitleSignal emits GONE for it instead.
        this.titleSignal = Observable.just(description.text1())
                .filter(text1 -> text1 != null);

        this.hasTitleSignal = Observable.just(description.text1())
                .map(text1 -> (text1 != null) ? View.VISIBLE : View.GONE);

        // Unlike the other content signals, the body is passed on unfiltered, so a null text2 is
        // emitted as null.
        this.bodySignal = Observable.just(description.text2());

        this.iconSignal = Observable.just(description.iconId())
                .filter(iconId -> iconId != null);

        this.hasIconSignal = Observable.just(description.iconId())
                .map(iconId -> (iconId != null) ? View.VISIBLE : View.GONE);

        // Drives the controller's choice between light and dark styling.
        this.isDarkModeSignal = Observable.just(description.darkMode());

        this.buttonInfoSignal = Observable.just(description.buttonInfo())
                .filter(buttonInfo -> buttonInfo != null);

        // hasButtonSignal and buttonInfoSignal read the same value, so the button is hidden
        // exactly when no label can arrive.
        this.hasButtonSignal = Observable.just(description.buttonInfo())
                .map(buttonInfo -> (buttonInfo != null) ? View.VISIBLE : View.GONE);

        // defer re-reads the button info each time this observable is subscribed. When there is no
        // button it yields an empty observable, so executing the command then navigates nowhere.
        Observable<Void> deferredNavigation = Observable.defer(() -> {
            if (description.buttonInfo() != null) {
                return this
                        .dynamicContentSchedule
                        .handleDynamicContentNavigation(description.buttonInfo().destination(),
                                this.androidContext);
            } else {
                return Observable.empty();
            }
        });

        this.buttonCommand = new RxCommand<>(deferredNavigation);
    }

    /**
     * Returns null if called before init.
     */
    public Observable<String> titleSignal() {
        return titleSignal;
    }

    public Observable<Integer> hasTitleSignal() {
        return hasTitleSignal;
    }

    public Observable<String> bodySignal() {
        return bodySignal;
    }

    public Observable<Integer> iconSignal() {
        return iconSignal;
    }

    public Observable<Integer> hasIconSignal() {
        return hasIconSignal;
    }

    public Observable<Boolean> isDarkModeSignal() {
        return isDarkModeSignal;
    }

    public Observable<ButtonInfo> buttonInfoSignal() {
        return buttonInfoSignal;
    }

    public Observable<Integer> hasButtonSignal() {
        return hasButtonSignal;
    }

    public RxCommand<Void> buttonCommand() {
        return buttonCommand;
    }
}
