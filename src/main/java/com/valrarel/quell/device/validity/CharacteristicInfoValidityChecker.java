package com.valrarel.quell.device.validity;

import com.valrarel.quell.bluetooth.CharacteristicInfo;
import com.valrarel.quell.state.AppStateHolder;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class CharacteristicInfoValidityChecker {
    private final CharacteristicInfoValidityCheckerRegistry characteristicInfoValidityCheckerRegistry;

    @Inject public CharacteristicInfoValidityChecker(CharacteristicInfoValidityCheckerRegistry characteristicInfoValidityCheckerRegistry) {
        this.characteristicInfoValidityCheckerRegistry = characteristicInfoValidityCheckerRegistry;
    }

    //Characteristics without a registered checker are treated as valid.
    //Checks are asynchronous, since some checkers (e.g. device settings) wait on app state before deciding.
    public Observable<Boolean> isValid(CharacteristicInfo characteristicInfo, AppStateHolder appStateHolder) {
        // A missing entry in the registry yields null here, which selects the always-valid branch
        // below rather than failing.
        ChecksCharacteristicInfoValidity checker = this.characteristicInfoValidityCheckerRegistry.validityCheckerFor(characteristicInfo.identifier());
        if (checker != null) {
            return checker.isValid(characteristicInfo, appStateHolder);
        } else {
            // Emits a single true and completes, so callers see the same one-shot shape as a
            // registered checker.
            return Observable.just(true);
        }
    }
}
