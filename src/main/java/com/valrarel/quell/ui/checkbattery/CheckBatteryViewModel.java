/*
 * Holds the command behind the continue button. The constructor wraps the coordinator's
 * handleCheckBatteryContinue in Observable.defer, so that method is called at each subscription,
 * not when the view model is built.
 */
package com.valrarel.quell.ui.checkbattery;

import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.util.UserCommand;

import javax.inject.Inject;

import rx.Observable;

public class CheckBatteryViewModel {
    private final NavigationCoordinator navigationCoordinator;

    private UserCommand<Void> continueUserCommand;

    @Inject
    public CheckBatteryViewModel(NavigationCoordinator navigationCoordinator) {
        this.navigationCoordinator = navigationCoordinator;
        this.continueUserCommand = new UserCommand<Void>()
                .command(new RxCommand(Observable.defer(navigationCoordinator::handleCheckBatteryContinue)));
    }

    public UserCommand<Void> continueUserCommand() {
        return continueUserCommand;
    }
}
