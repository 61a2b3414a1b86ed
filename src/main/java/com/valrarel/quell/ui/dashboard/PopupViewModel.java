/*
 * Gives a popup the signal that starts its close and the command behind its close button.
 */
package com.valrarel.quell.ui.dashboard;

import com.valrarel.quell.rx.RxCommand;

import rx.Observable;

public interface PopupViewModel {
    Observable<Boolean> closePopupSignal();
    RxCommand<Void> closeCommand();
}
