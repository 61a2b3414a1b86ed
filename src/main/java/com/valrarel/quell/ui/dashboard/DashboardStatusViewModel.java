/*
 * Describes a dashboard status subview as RxJava observables for its title, number text, message,
 * circle config, info trigger and button-container visibility, plus commands for the two lower
 * utility buttons.
 */
package com.valrarel.quell.ui.dashboard;

import com.valrarel.quell.util.UserCommand;

import rx.Observable;

public interface DashboardStatusViewModel {

    Observable<String> titleSignal();

    Observable<String> numberStringSignal();

    Observable<String> messageSignal();

    Observable<CircleConfig> circleConfigSignal();

    Observable<Void> showInfoSignal();

    Observable<Boolean> showButtonContainerSignal();

    UserCommand<Void> lowerRightUtilityButtonCommand();

    UserCommand<Void> lowerLeftUtilityButtonCommand();

}
