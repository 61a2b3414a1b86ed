/*
 * Offers the pain-study feature only when the injected Permissions object grants pain-study entry
 * creation for the account state taken from the app state. Device characteristics play no part.
 */
package com.valrarel.quell.monitors.featurerules;

import com.google.common.collect.ImmutableSet;
import com.valrarel.quell.account.Permissions;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.state.AppState;

import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PainStudyFeatureRule implements FeatureAvailabilityRule {
    private final Permissions permissions;

    @Inject
    public PainStudyFeatureRule(Permissions permissions) {
        this.permissions = permissions;
    }

    @Override
    public Collection<AvailableFeatureType> evaluate(AppState appState, Collection<CharacteristicIdentifier> allCharacteristics) {
        // The permission decision is left wholly to Permissions; any other result yields an empty
        // set.
        if (permissions.hasCanCreatePainStudyEntryPermission(appState.accountState())) {
            return ImmutableSet.of(AvailableFeatureType.PAIN_STUDY);
        }
        else {
            return ImmutableSet.of();
        }
    }
}
