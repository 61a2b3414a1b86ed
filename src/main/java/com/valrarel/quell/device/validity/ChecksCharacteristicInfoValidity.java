/*
 * Contract for per-characteristic checkers: given a characteristic that has been read and the app
 * state, emit whether its value is valid.
 */
package com.valrarel.quell.device.validity;

import com.valrarel.quell.bluetooth.CharacteristicInfo;
import com.valrarel.quell.state.AppStateHolder;

import rx.Observable;

public interface ChecksCharacteristicInfoValidity {
    public Observable<Boolean> isValid(CharacteristicInfo characteristicInfo, AppStateHolder appState);
}
