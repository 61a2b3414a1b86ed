/*
 * Dagger module that supplies the per-activity objects to ActivityComponent and builds the
 * onboarding view models. It is constructed with a MainActivity, from which it makes one
 * PermissionRequestActivityWrapper at once. The activity itself, a NavigationState built on first
 * request and that wrapper are exposed as @PerActivity bindings, cached for the life of one
 * component. Eight unscoped providers, each keyed by its own @Named string, pair a
 * UserProfileCategoryType with a new UserProfileOnboardingStrategy and wrap it in a new
 * OnboardingStepViewModel, pulling AppContext, AppRepository and NavigationCoordinator from the
 * graph on every request.
 */
package com.valrarel.quell.injection;

import android.app.Activity;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.permissions.PermissionRequestActivityWrapper;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.profile.UserProfileCategoryType;
import com.valrarel.quell.ui.MainActivity;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.NavigationState;
import com.valrarel.quell.ui.onboarding.OnboardingStepViewModel;
import com.valrarel.quell.ui.profile.UserProfileOnboardingStrategy;

import dagger.Provides;

import javax.inject.Named;

/**
 * Its only constructor needs a MainActivity, so Dagger cannot create this module itself and
 * whoever builds the component must supply an instance.
 */
@dagger.Module
public class ActivityModule {
    /**
     * Stored as the Activity supertype, which is also the type consumers request; the constructor
     * still accepts only MainActivity.
     */
    private final Activity activity;
    /**
     * Lives as long as the module, so every request for the wrapper returns this one object.
     */
    private final PermissionRequestActivityWrapper permissionRequestActivityWrapper;

    public ActivityModule(MainActivity activity) {
        this.activity = activity;
        // Created eagerly, before any injection happens, from the same activity the module keeps.
        this.permissionRequestActivityWrapper = new PermissionRequestActivityWrapper(activity);
    }

    /**
     * Bindings match by exact type: this serves requests for Activity, and a field typed
     * MainActivity would not be satisfied by it.
     */
    @PerActivity
    @Provides
    Activity provideActivity() {
        return activity;
    }

    @PerActivity
    @Provides
    NavigationState provideNavigationState() {
        return new NavigationState(activity);
    }


    /**
     * The scope adds caching on top of a field that is already single per module; either alone
     * gives one wrapper per component built with this module.
     */
    @PerActivity
    @Provides
    PermissionRequestActivityWrapper providePermissionRequestActivityWrapper() {
        return permissionRequestActivityWrapper;
    }

    // On-boarding
    @Named("DemographicData")
    @Provides
    OnboardingStepViewModel provideDemographicDataOnboardingStepViewModel(AppContext appContext,
                                                                          AppRepository appRepository,
                                                                          NavigationCoordinator navigationCoordinator) {
        // DEMOGRAPHIC_DATA is the only argument that differs from the other seven providers; the
        // strategy gets the same AppContext as the view model built next.
        UserProfileOnboardingStrategy fragmentStrategy = new UserProfileOnboardingStrategy(
                UserProfileCategoryType.DEMOGRAPHIC_DATA,
                appContext,
                appRepository,
                navigationCoordinator);
        // Nothing caches this pair, so every injection point asking for @Named DemographicData
        // gets its own strategy and view model.
        return new OnboardingStepViewModel(appContext, fragmentStrategy);
    }

    @Named("MedicalHistory")
    @Provides
    OnboardingStepViewModel provideMedicalHistoryOnboardingStepViewModel(AppContext appContext,
                                                                         AppRepository appRepository,
                                                                         NavigationCoordinator navigationCoordinator) {
        UserProfileOnboardingStrategy fragmentStrategy = new UserProfileOnboardingStrategy(
                UserProfileCategoryType.MEDICAL_HISTORY,
                appContext,
                appRepository,
                navigationCoordinator);
        return new OnboardingStepViewModel(appContext, fragmentStrategy);
    }

    @Named("PainAnatomy")
    @Provides
    OnboardingStepViewModel providePainAnatomyOnboardingStepViewModel(AppContext appContext,
                                                                      AppRepository appRepository,
                                                                      NavigationCoordinator navigationCoordinator) {
        UserProfileOnboardingStrategy fragmentStrategy = new UserProfileOnboardingStrategy(
                UserProfileCategoryType.PAIN_ANATOMY,
                appContext,
                appRepository,
                navigationCoordinator);
        return new OnboardingStepViewModel(appContext, fragmentStrategy);
    }

    /**
     * Same construction as above with PAIN_DURATION; each call also resolves AppRepository and
     * NavigationCoordinator afresh from the graph.
     */
    @Named("PainDuration")
    @Provides
    OnboardingStepViewModel providePainDurationOnboardingStepViewModel(AppContext appContext,
                                                                       AppRepository appRepository,
                                                                       NavigationCoordinator navigationCoordinator) {
        UserProfileOnboardingStrategy fragmentStrategy = new UserProfileOnboardingStrategy(
                UserProfileCategoryType.PAIN_DURATION,
                appContext,
                appRepository,
                navigationCoordinator);
        return new OnboardingStepViewModel(appContext, fragmentStrategy);
    }

    @Named("PainCatastrophizing")
    @Provides
    OnboardingStepViewModel providePainCatastrophizingOnboardingStepViewModel(AppContext appContext,
                                                                              AppRepository appRepository,
                                                                              NavigationCoordinator navigationCoordinator) {
        UserProfileOnboardingStrategy fragmentStrategy = new UserProfileOnboardingStrategy(
                UserProfileCategoryType.PAIN_CATASTROPHIZING,
                appContext,
                appRepository,
                navigationCoordinator);
        return new OnboardingStepViewModel(appContext, fragmentStrategy);
    }

    /**
     * PainPattern maps to PAIN_PATTERN; keeping name and category in step is up to each provider,
     * as Dagger does not check that they agree.
     */
    @Named("PainPattern")
    @Provides
    OnboardingStepViewModel providePainPatternOnboardingStepViewModel(AppContext appContext,
                                                                      AppRepository appRepository,
                                                                      NavigationCoordinator navigationCoordinator) {
        UserProfileOnboardingStrategy fragmentStrategy = new UserProfileOnboardingStrategy(
                UserProfileCategoryType.PAIN_PATTERN,
                appContext,
                appRepository,
                navigationCoordinator);
        return new OnboardingStepViewModel(appContext, fragmentStrategy);
    }

    @Named("PainFrequency")
    @Provides
    OnboardingStepViewModel providePainFrequencyOnboardingStepViewModel(AppContext appContext,
                                                                        AppRepository appRepository,
                                                                        NavigationCoordinator navigationCoordinator) {
        UserProfileOnboardingStrategy fragmentStrategy = new UserProfileOnboardingStrategy(
                UserProfileCategoryType.PAIN_FREQUENCY,
                appContext,
                appRepository,
                navigationCoordinator);
        return new OnboardingStepViewModel(appContext, fragmentStrategy);
    }

    @Named("WeatherSensitivity")
    @Provides
    OnboardingStepViewModel provideWeatherSensitivityOnboardingStepViewModel(AppContext appContext,
                                                                             AppRepository appRepository,
                                                                             NavigationCoordinator navigationCoordinator) {
        UserProfileOnboardingStrategy fragmentStrategy = new UserProfileOnboardingStrategy(
                UserProfileCategoryType.WEATHER_SENSITIVITY,
                appContext,
                appRepository,
                navigationCoordinator);
        // The view model wraps the weather-sensitivity strategy; as with the others, a new
        // instance is returned for every request.
        return new OnboardingStepViewModel(appContext, fragmentStrategy);
    }
}
