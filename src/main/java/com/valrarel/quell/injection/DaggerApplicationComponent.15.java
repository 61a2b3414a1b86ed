package com.valrarel.quell.injection;

import com.valrarel.quell.ui.developer.CorruptRealmFileFragment;
import com.valrarel.quell.ui.developer.CorruptRealmFileFragment_MembersInjector;
import com.valrarel.quell.ui.profile.CustomGoalFragment;
import com.valrarel.quell.ui.profile.CustomGoalFragment_MembersInjector;
import com.valrarel.quell.ui.profile.CustomGoalViewController;
import com.valrarel.quell.ui.profile.PrePopulatedGoalsFragment;
import com.valrarel.quell.ui.profile.PrePopulatedGoalsFragment_MembersInjector;
import com.valrarel.quell.ui.profile.PrePopulatedGoalsViewController_Factory;
import com.valrarel.quell.ui.support.contact.ContactFragment;
import com.valrarel.quell.ui.therapycoach.MyAchievementsDetailCardFragment;
import com.valrarel.quell.ui.therapycoach.MyAchievementsDetailCardFragment_MembersInjector;
import com.valrarel.quell.ui.therapycoach.MyAchievementsDetailCardViewController_Factory;
import com.valrarel.quell.ui.therapycoach.MyAchievementsDetailFragment;
import com.valrarel.quell.ui.therapycoach.MyAchievementsDetailFragment_MembersInjector;
import com.valrarel.quell.ui.therapycoach.MyAchievementsDetailViewController;
import com.valrarel.quell.ui.therapycoach.MyAchievementsFragment;
import com.valrarel.quell.ui.therapycoach.MyAchievementsFragment_MembersInjector;
import com.valrarel.quell.ui.therapycoach.MyAchievementsViewController;
import com.valrarel.quell.ui.therapycoach.MyGoalFragment;
import com.valrarel.quell.ui.therapycoach.MyGoalFragment_MembersInjector;
import com.valrarel.quell.ui.therapycoach.MyGoalViewController;
import com.valrarel.quell.ui.therapycoach.TherapyCoachFragment;
import com.valrarel.quell.ui.therapycoach.TherapyCoachFragment_MembersInjector;
import com.valrarel.quell.ui.therapycoach.TherapyCoachViewController;
import com.valrarel.quell.ui.therapycoach.ThirtyDayProgressDetailsFragment;
import com.valrarel.quell.ui.therapycoach.ThirtyDayProgressDetailsFragment_MembersInjector;
import com.valrarel.quell.ui.therapycoach.ThirtyDayProgressDetailsViewController;
import com.valrarel.quell.ui.therapycoach.ThirtyDayProgressFragment;
import com.valrarel.quell.ui.therapycoach.ThirtyDayProgressFragment_MembersInjector;
import com.valrarel.quell.ui.therapycoach.ThirtyDayProgressViewController;
import com.valrarel.quell.ui.therapycoach.TodaysTherapyGoalFragment;
import com.valrarel.quell.ui.therapycoach.TodaysTherapyGoalFragment_MembersInjector;
import com.valrarel.quell.ui.therapycoach.TodaysTherapyGoalViewController;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.DynamicContentContactCardFragment;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.DynamicContentContactCardFragment_MembersInjector;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.DynamicContentContactCardViewController;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.DynamicContentFragment;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.DynamicContentFragment_MembersInjector;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.DynamicContentGenericCardFragment;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.DynamicContentGenericCardFragment_MembersInjector;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.DynamicContentGenericCardViewController;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.DynamicContentQuoteFragment;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.DynamicContentQuoteFragment_MembersInjector;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.DynamicContentQuoteViewController;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.DynamicContentQuoteViewModel;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.DynamicContentViewController;
import dagger.internal.Preconditions;

// Dagger-generated component built from the application and production modules.
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Never null once constructed, because Builder.build() refuses to construct without both
   * modules.
   */
  private final ApplicationModule applicationModule;

  private final ProductionModule productionModule;

  /**
   * Fills the view controller and view model of each activity-level fragment. Every inject method
   * returns the same instance it was given, so callers can chain on the result.
   */
  private final class ActivityComponentImpl implements ActivityComponent {

    /**
     * The view controller comes from its generated factory. Each call builds a new controller, so
     * two fragments never share one.
     */
    private PrePopulatedGoalsFragment injectPrePopulatedGoalsFragment(
        PrePopulatedGoalsFragment instance) {
      PrePopulatedGoalsFragment_MembersInjector.injectViewController(
          instance, PrePopulatedGoalsViewController_Factory.newInstance());
      PrePopulatedGoalsFragment_MembersInjector.injectViewModel(instance, prePopulatedGoalsViewModel());
      return instance;
    }

    /**
     * The view controller is created with new on every injection. Re-injecting the same fragment
     * replaces the controller it held before.
     */
    private CustomGoalFragment injectCustomGoalFragment(CustomGoalFragment instance) {
      CustomGoalFragment_MembersInjector.injectViewController(instance, new CustomGoalViewController());
      CustomGoalFragment_MembersInjector.injectViewModel(instance, customGoalViewModel());
      return instance;
    }

    private TherapyCoachFragment injectTherapyCoachFragment(TherapyCoachFragment instance) {
      TherapyCoachFragment_MembersInjector.injectViewController(instance, new TherapyCoachViewController());
      TherapyCoachFragment_MembersInjector.injectViewModel(instance, therapyCoachViewModel());
      return instance;
    }

    private MyGoalFragment injectMyGoalFragment(MyGoalFragment instance) {
      MyGoalFragment_MembersInjector.injectViewController(instance, new MyGoalViewController());
      MyGoalFragment_MembersInjector.injectViewModel(instance, myGoalViewModel());
      return instance;
    }

    private TodaysTherapyGoalFragment injectTodaysTherapyGoalFragment(
        TodaysTherapyGoalFragment instance) {
      TodaysTherapyGoalFragment_MembersInjector.injectViewController(
          instance, new TodaysTherapyGoalViewController());
      TodaysTherapyGoalFragment_MembersInjector.injectViewModel(instance, todaysTherapyGoalViewModel());
      return instance;
    }

    /**
     * This fragment receives its view model before its view controller, the reverse of the profile
     * fragments. Keep that order unless both setters are known not to depend on it.
     */
    private ThirtyDayProgressFragment injectThirtyDayProgressFragment(
        ThirtyDayProgressFragment instance) {
      ThirtyDayProgressFragment_MembersInjector.injectViewModel(instance, thirtyDayProgressViewModel());
      ThirtyDayProgressFragment_MembersInjector.injectViewController(
          instance, new ThirtyDayProgressViewController());
      return instance;
    }

    private MyAchievementsFragment injectMyAchievementsFragment(MyAchievementsFragment instance) {
      MyAchievementsFragment_MembersInjector.injectViewModel(instance, myAchievementsViewModel());
      MyAchievementsFragment_MembersInjector.injectViewController(instance, new MyAchievementsViewController());
      return instance;
    }

    private ThirtyDayProgressDetailsFragment injectThirtyDayProgressDetailsFragment(
        ThirtyDayProgressDetailsFragment instance) {
      ThirtyDayProgressDetailsFragment_MembersInjector.injectViewModel(
          instance, thirtyDayProgressDetailsViewModel());
      ThirtyDayProgressDetailsFragment_MembersInjector.injectViewController(
          instance, new ThirtyDayProgressDetailsViewController());
      return instance;
    }

    private DynamicContentFragment injectDynamicContentFragment(DynamicContentFragment instance) {
      DynamicContentFragment_MembersInjector.injectViewController(instance, new DynamicContentViewController());
      DynamicContentFragment_MembersInjector.injectViewModel(instance, dynamicContentViewModel());
      return instance;
    }

    private DynamicContentGenericCardFragment injectDynamicContentGenericCardFragment(
        DynamicContentGenericCardFragment instance) {
      DynamicContentGenericCardFragment_MembersInjector.injectViewController(
          instance, new DynamicContentGenericCardViewController());
      DynamicContentGenericCardFragment_MembersInjector.injectViewModel(
          instance, dynamicContentGenericCardViewModel());
      return instance;
    }

    private DynamicContentQuoteFragment injectDynamicContentQuoteFragment(
        DynamicContentQuoteFragment instance) {
      DynamicContentQuoteFragment_MembersInjector.injectViewController(
          instance, new DynamicContentQuoteViewController());
      // This view model is constructed directly with new instead of through a component method.
      // Each quote fragment therefore gets its own instance with no module-supplied dependencies.
      DynamicContentQuoteFragment_MembersInjector.injectViewModel(instance, new DynamicContentQuoteViewModel());
      return instance;
    }

    private DynamicContentContactCardFragment injectDynamicContentContactCardFragment(
        DynamicContentContactCardFragment instance) {
      DynamicContentContactCardFragment_MembersInjector.injectViewController(
          instance, new DynamicContentContactCardViewController());
      DynamicContentContactCardFragment_MembersInjector.injectViewModel(
          instance, dynamicContentContactCardViewModel());
      return instance;
    }

    private MyAchievementsDetailFragment injectMyAchievementsDetailFragment(
        MyAchievementsDetailFragment instance) {
      MyAchievementsDetailFragment_MembersInjector.injectViewController(
          instance, new MyAchievementsDetailViewController());
      MyAchievementsDetailFragment_MembersInjector.injectViewModel(instance, myAchievementsDetailViewModel());
      return instance;
    }

    private MyAchievementsDetailCardFragment injectMyAchievementsDetailCardFragment(
        MyAchievementsDetailCardFragment instance) {
      MyAchievementsDetailCardFragment_MembersInjector.injectViewController(
          instance, MyAchievementsDetailCardViewController_Factory.newInstance());
      MyAchievementsDetailCardFragment_MembersInjector.injectViewModel(
          instance, myAchievementsDetailCardViewModel());
      return instance;
    }

    /**
     * Both members come from component methods here, and the view model is set first. Unlike the
     * other fragments, the controller is not built inline with new.
     */
    private CorruptRealmFileFragment injectCorruptRealmFileFragment(
        CorruptRealmFileFragment instance) {
      CorruptRealmFileFragment_MembersInjector.injectViewModel(instance, corruptRealmFileViewModel());
      CorruptRealmFileFragment_MembersInjector.injectViewController(
          instance, corruptRealmFileViewController());
      return instance;
    }

    /**
     * Nothing is injected into a ContactFragment. The call returns without touching the fragment,
     * so any members it declares stay at their defaults.
     */
    @Override
    public void inject(ContactFragment fragment) {
    }
  }

  /**
   * Collects the two required modules. Call order of the setters does not matter, and a later call
   * for the same module overwrites the earlier one.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private ProductionModule productionModule;

    /**
     * Private, so builders are created only from within this class.
     */
    private Builder() {
    }

    /**
     * Passing null throws NullPointerException at once. The builder never holds an explicit null,
     * so build() only trips on a module that was never set.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder productionModule(ProductionModule productionModule) {
      this.productionModule = Preconditions.checkNotNull(productionModule);
      return this;
    }

    /**
     * Both modules must have been supplied before building. Dagger's checkBuilderRequirement
     * throws IllegalStateException naming the missing module class, so a half-configured builder
     * fails here rather than later during injection.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      Preconditions.checkBuilderRequirement(productionModule, ProductionModule.class);
      return new DaggerApplicationComponent(applicationModule, productionModule);
    }
  }
}
