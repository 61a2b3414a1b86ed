package com.valrarel.quell.injection;
import com.valrarel.quell.ui.developer.CorruptRealmFileFragment;
import com.valrarel.quell.ui.developer.CorruptRealmFileFragment_MembersInjector;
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

/**
 * Component wiring for tests. It holds the two modules it was built with, so every binding it
 * serves draws on those same module instances.
 */
public final class DaggerTestingApplicationComponent implements TestingApplicationComponent {
  private final ApplicationModule applicationModule;

  private final TestingModule testingModule;

  /**
   * Obtain one through the component's builder entry point. The private constructor keeps other
   * code from creating it directly.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private TestingModule testingModule;

    private Builder() {
    }

    /**
     * A null module is rejected here rather than later in build(), so a bad argument fails at the
     * call that passed it.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Optional: build() falls back to a default TestingModule when this is never called. Calling
     * it replaces that default with the given instance.
     */
    public Builder testingModule(TestingModule testingModule) {
      this.testingModule = Preconditions.checkNotNull(testingModule);
      return this;
    }

    public TestingApplicationComponent build() {
      // ApplicationModule has no default. build() throws if applicationModule(...) was not called
      // first.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      // When no testing module was supplied, a fresh TestingModule is created. Each built
      // component then gets its own instance unless the caller passes one in.
      if (testingModule == null) {
        this.testingModule = new TestingModule();
      }
      return new DaggerTestingApplicationComponent(applicationModule, testingModule);
    }
  }

  /**
   * An inner, non-static class, so it can reach the enclosing component's modules and provider
   * methods.
   */
  private final class ActivityComponentImpl implements ActivityComponent {

    /**
     * Every injector below returns the same instance it was given, after setting its fields. Each
     * call builds a new view controller, so no two fragments share one.
     */
    private MyGoalFragment injectMyGoalFragment(MyGoalFragment instance) {
      MyGoalFragment_MembersInjector.injectViewController(instance, new MyGoalViewController());
      MyGoalFragment_MembersInjector.injectViewModel(instance, myGoalViewModel());
      return instance;
    }

    private TodaysTherapyGoalFragment injectTodaysTherapyGoalFragment(
        TodaysTherapyGoalFragment instance) {
      TodaysTherapyGoalFragment_MembersInjector.injectViewController(instance,
          new TodaysTherapyGoalViewController());
      TodaysTherapyGoalFragment_MembersInjector.injectViewModel(instance, todaysTherapyGoalViewModel());
      return instance;
    }

    private ThirtyDayProgressFragment injectThirtyDayProgressFragment(
        ThirtyDayProgressFragment instance) {
      ThirtyDayProgressFragment_MembersInjector.injectViewModel(instance, thirtyDayProgressViewModel());
      ThirtyDayProgressFragment_MembersInjector.injectViewController(instance,
          new ThirtyDayProgressViewController());
      return instance;
    }

    private MyAchievementsFragment injectMyAchievementsFragment(MyAchievementsFragment instance) {
      MyAchievementsFragment_MembersInjector.injectViewModel(instance, myAchievementsViewModel());
      MyAchievementsFragment_MembersInjector.injectViewController(instance,
          new MyAchievementsViewController());
      return instance;
    }

    private ThirtyDayProgressDetailsFragment injectThirtyDayProgressDetailsFragment(
        ThirtyDayProgressDetailsFragment instance) {
      ThirtyDayProgressDetailsFragment_MembersInjector.injectViewModel(instance,
          thirtyDayProgressDetailsViewModel());
      ThirtyDayProgressDetailsFragment_MembersInjector.injectViewController(instance,
          new ThirtyDayProgressDetailsViewController());
      return instance;
    }

    private DynamicContentFragment injectDynamicContentFragment(DynamicContentFragment instance) {
      DynamicContentFragment_MembersInjector.injectViewController(instance,
          new DynamicContentViewController());
      DynamicContentFragment_MembersInjector.injectViewModel(instance, dynamicContentViewModel());
      return instance;
    }

    private DynamicContentGenericCardFragment injectDynamicContentGenericCardFragment(
        DynamicContentGenericCardFragment instance) {
      DynamicContentGenericCardFragment_MembersInjector.injectViewController(instance,
          new DynamicContentGenericCardViewController());
      DynamicContentGenericCardFragment_MembersInjector.injectViewModel(instance,
          dynamicContentGenericCardViewModel());
      return instance;
    }

    private DynamicContentQuoteFragment injectDynamicContentQuoteFragment(
        DynamicContentQuoteFragment instance) {
      DynamicContentQuoteFragment_MembersInjector.injectViewController(instance,
          new DynamicContentQuoteViewController());
      // Unlike the other fragments, this view model is constructed directly with no arguments, not
      // obtained through a provider method. Each injection gets a new, independent instance.
      DynamicContentQuoteFragment_MembersInjector.injectViewModel(instance,
          new DynamicContentQuoteViewModel());
      return instance;
    }

    private DynamicContentContactCardFragment injectDynamicContentContactCardFragment(
        DynamicContentContactCardFragment instance) {
      DynamicContentContactCardFragment_MembersInjector.injectViewController(instance,
          new DynamicContentContactCardViewController());
      DynamicContentContactCardFragment_MembersInjector.injectViewModel(instance,
          dynamicContentContactCardViewModel());
      return instance;
    }

    private MyAchievementsDetailFragment injectMyAchievementsDetailFragment(
        MyAchievementsDetailFragment instance) {
      MyAchievementsDetailFragment_MembersInjector.injectViewController(instance,
          new MyAchievementsDetailViewController());
      MyAchievementsDetailFragment_MembersInjector.injectViewModel(instance,
          myAchievementsDetailViewModel());
      return instance;
    }

    private MyAchievementsDetailCardFragment injectMyAchievementsDetailCardFragment(
        MyAchievementsDetailCardFragment instance) {
      // The controller comes from its factory's newInstance() rather than a plain constructor
      // call. Construction changes for this controller therefore go through that factory.
      MyAchievementsDetailCardFragment_MembersInjector.injectViewController(instance,
          MyAchievementsDetailCardViewController_Factory.newInstance());
      MyAchievementsDetailCardFragment_MembersInjector.injectViewModel(instance,
          myAchievementsDetailCardViewModel());
      return instance;
    }

    /**
     * Both the view model and the view controller come from provider methods here. This is the
     * only fragment whose controller is not newly constructed in its injector.
     */
    private CorruptRealmFileFragment injectCorruptRealmFileFragment(
        CorruptRealmFileFragment instance) {
      CorruptRealmFileFragment_MembersInjector.injectViewModel(instance, corruptRealmFileViewModel());
      CorruptRealmFileFragment_MembersInjector.injectViewController(instance,
          corruptRealmFileViewController());
      return instance;
    }

    // ContactFragment has no members to inject.
    @Override
    public void inject(ContactFragment fragment) {
    }
  }
}
