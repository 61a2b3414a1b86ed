/*
 * Grants the change-email-and-password feature when the account state held in the app state
 * carries the matching permission. Otherwise it grants nothing. The device version and discovered
 * characteristics play no part.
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
public class ChangeEmailPasswordFeatureRule implements FeatureAvailabilityRule {

    private final Permissions permissions;

    @Inject
    public ChangeEmailPasswordFeatureRule(Permissions permissions) {
        this.permissions = permissions;
    }

    @Override
    public Collection<AvailableFeatureType> evaluate(
            AppState appState,
            Collection<CharacteristicIdentifier> characteristicIdentifiers
    ) {
        // The decision rests entirely on Permissions. A permission change only takes effect when
        // the rules are evaluated again for a new app state.
        if (permissions.hasCanChangeEmailAndPasswordPermission(appState.accountState())) {
            return ImmutableSet.of(AvailableFeatureType.CHANGE_EMAIL_AND_PASSWORD);
        } else {
            return ImmutableSet.of();
        }
    }

}
