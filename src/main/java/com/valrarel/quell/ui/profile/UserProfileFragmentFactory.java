/*
 * Creates the fragment for a profile category, in a settings form or an onboarding form. Each form
 * maps the category to a fragment class name, and Fragment.instantiate builds that class with the
 * stored context. Both mappings return null for categories they do not list. GOALS appears only in
 * the settings mapping, so its onboarding request takes the null branch.
 */
package com.valrarel.quell.ui.profile;

import android.app.Fragment;
import android.content.Context;

import com.valrarel.quell.profile.UserProfileCategoryType;
import com.valrarel.quell.ui.QuellFragment;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserProfileFragmentFactory {
    private final Context androidContext;

    @Inject
    public UserProfileFragmentFactory(Context androidContext) {
        this.androidContext = androidContext;
    }

    public QuellFragment makeFragmentForCategory(UserProfileCategoryType userProfileCategoryType) {
        // The cast needs every mapped class to extend QuellFragment. Fragment.instantiate also
        // needs a public no-argument constructor, and no arguments bundle is passed, so each call
        // gives a new, argument-free fragment.
        return (QuellFragment)Fragment.instantiate(androidContext, fragmentClassNameForCategory(userProfileCategoryType));
    }

    /**
     * Same as makeFragmentForCategory, but uses the onboarding class mapping, where some
     * categories resolve differently.
     */
    public QuellFragment makeOnboardingFragmentForCategory(UserProfileCategoryType userProfileCategoryType) {
        return (QuellFragment)Fragment.instantiate(androidContext, onboardingFragmentClassNameForCategory(userProfileCategoryType));
    }

    /**
     * Settings-screen mapping that covers nine categories, including GOALS.
     */
    private String fragmentClassNameForCategory(UserProfileCategoryType userProfileCategoryType) {
        switch (userProfileCategoryType) {
            case DEMOGRAPHIC_DATA:
                return DemographicDataFragment.class.getName();

            case MEDICAL_HISTORY:
                return MedicalHistorySettingsFragment.class.getName();

            case PAIN_ANATOMY:
                return PainAnatomySettingsFragment.class.getName();

            case PAIN_FREQUENCY:
                return PainFrequencyFragment.class.getName();

            case PAIN_DURATION:
                return PainDurationFragment.class.getName();

            case PAIN_PATTERN:
                return PainPatternFragment.class.getName();

            case PAIN_CATASTROPHIZING:
                return PainCatastrophizingFragment.class.getName();

            case WEATHER_SENSITIVITY:
                return WeatherSensitivitySettingsFragment.class.getName();

            case GOALS:
                return PrePopulatedGoalsFragment.class.getName();

            default:
                return null;
        }
    }

    /**
     * Onboarding mapping that covers eight categories. GOALS is absent and falls through to null.
     */
    private String onboardingFragmentClassNameForCategory(UserProfileCategoryType userProfileCategoryType) {
        switch (userProfileCategoryType) {
            case DEMOGRAPHIC_DATA:
                return DemographicDataOnboardingFragment.class.getName();

            case MEDICAL_HISTORY:
                return MedicalHistoryOnboardingFragment.class.getName();

            case PAIN_ANATOMY:
                return PainAnatomyOnboardingFragment.class.getName();

            case PAIN_DURATION:
                return PainDurationOnboardingFragment.class.getName();

            case PAIN_PATTERN:
                return PainPatternOnboardingFragment.class.getName();

            case PAIN_FREQUENCY:
                return PainFrequencyOnboardingFragment.class.getName();

            case PAIN_CATASTROPHIZING:
                return PainCatastrophizingOnboardingFragment.class.getName();

            case WEATHER_SENSITIVITY:
                return WeatherSensitivityOnboardingFragment.class.getName();

            default:
                return null;
        }
    }
}
