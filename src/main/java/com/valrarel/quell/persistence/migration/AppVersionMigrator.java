/*
 * Decides, from the stored previous app version, the platform's current version and the account
 * status, which setup and onboarding steps to mark as bypassed, and then records the current
 * version. migrateIfNecessary reads all three inputs first and applies four bypass checks against
 * fixed version thresholds. It writes the new version last, so every check compares against the
 * old stored value.
 */
package com.valrarel.quell.persistence.migration;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.valrarel.quell.QuellEnvironment;
import com.valrarel.quell.account.AccountStatusType;
import com.valrarel.quell.monitors.featurerules.VersionComparator;
import com.valrarel.quell.persistence.AppRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppVersionMigrator {

    private final QuellEnvironment quellEnvironment;
    private final AppRepository appRepository;

    @Inject public AppVersionMigrator(QuellEnvironment quellEnvironment,
                               AppRepository appRepository) {
        this.quellEnvironment = quellEnvironment;
        this.appRepository = appRepository;
    }

    public void migrateIfNecessary() {
        Optional<String> previousVersion = appRepository.previousAppVersion();
        String platformVersion = quellEnvironment.platformVersion();
        AccountStatusType accountStatus = appRepository.accountStatus();

        // Four-part thresholds handed to VersionComparator. When the comparator reports the stored
        // version as older than a threshold, that step is bypassed.
        final ImmutableList<Integer> ratePainVersion = ImmutableList.of(3, 0, 0, 92);
        final ImmutableList<Integer> deviceRegistrationVersion = ImmutableList.of(3, 0, 0, 95);
        final ImmutableList<Integer> goalsVersion = ImmutableList.of(3, 1, 0, 115);

        // With no stored version, any account status other than NONE bypasses the setup assistant.
        // Once a version is stored, this check never bypasses it.
        if(!previousVersion.isPresent() && accountStatus != AccountStatusType.NONE) {
            appRepository.bypassSetupAssistant();
        }

        if((!previousVersion.isPresent() || new VersionComparator().isVersionOlderThan(previousVersion.get(), ratePainVersion)) && accountStatus != AccountStatusType.NONE) {
            appRepository.bypassOnboardingRatePain();
        }

        if((!previousVersion.isPresent() || new VersionComparator().isVersionOlderThan(previousVersion.get(), deviceRegistrationVersion)) && accountStatus != AccountStatusType.NONE) {
            appRepository.bypassDeviceRegistration();
        }

        if((!previousVersion.isPresent() || new VersionComparator().isVersionOlderThan(previousVersion.get(), goalsVersion)) && accountStatus != AccountStatusType.NONE) {
            appRepository.bypassGoals();
        }

        // A missing or differing stored version is overwritten with the platform version. An equal
        // one is left alone, so repeat calls with no change write nothing.
        if(!previousVersion.isPresent() || !platformVersion.equals(previousVersion.get())) {
            appRepository.updateAppVersion(platformVersion);
        }
    }

}
