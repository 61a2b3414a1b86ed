/*
 * Treats a string characteristic as valid when its value is non-empty; the app state argument is
 * ignored.
 */
package com.valrarel.quell.device.validity;

import com.valrarel.quell.bluetooth.CharacteristicInfo;
import com.valrarel.quell.state.AppStateHolder;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class StringValidityChecker implements ChecksCharacteristicInfoValidity {
    @Inject public StringValidityChecker() {
    }

    @Override
    public Observable<Boolean> isValid(CharacteristicInfo characteristicInfo, AppStateHolder appStateHolder) {
        // defer runs the cast and the length check at subscription. A non-String or null value
        // therefore reaches subscribers as onError instead of throwing from isValid.
        return Observable.<Boolean>defer(() -> {
            String readString = (String) characteristicInfo.value();
            return Observable.just(readString.length() > 0);
        });
    }
}
