/*
 * Runs the create-account / sign-in screen by tying a view controller and a view model to the
 * fragment's view. newInstance stores two flags in the argument bundle. onCreate injects the
 * controller and view model, onCreateView copies the flags into the view model, and
 * onViewStateRestored binds the views, the action bar title and the help button. Every
 * subscription made there ends when lifecycleSignal() emits. Injection must happen before
 * onCreateView, which uses the view model.
 */
package com.valrarel.quell.ui.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

public class CreateAccountFragment extends QuellFragment {

   private static final String IS_ONBOARDING_ARG = "isOnboarding";
   private static final String HAS_ACCOUNT_ARG = "hasAccount";

   @Inject
   CreateAccountViewController createAccountViewController;
   @Inject
   CreateAccountViewModel createAccountViewModel;

   private final PublishSubject<String> fragmentTitleSubject = PublishSubject.create();

   /**
    * isSignIn is stored under HAS_ACCOUNT_ARG, so hasAccount() later reads this flag back;
    * newInstance(true, false) gives a view model told it has an account and is not onboarding.
    */
   public static CreateAccountFragment newInstance(boolean isSignIn, boolean isOnboarding) {
      CreateAccountFragment fragment = new CreateAccountFragment();
      Bundle args = new Bundle();
      args.putBoolean(HAS_ACCOUNT_ARG, isSignIn);
      args.putBoolean(IS_ONBOARDING_ARG, isOnboarding);
      fragment.setArguments(args);
      return fragment;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // Fills both @Inject fields; every later callback dereferences them, so this has to come
      // before onCreateView.
      getInjectorComponent().inject(this);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View rootView = super.onCreateView(inflater, container, savedInstanceState);

      // The flags reach the view model here, before the bindings in onViewStateRestored subscribe
      // to its signals.
      createAccountViewModel.setOnboarding(isOnboarding());
      createAccountViewModel.setHaveAccount(hasAccount());

      return rootView;
   }

   @Override
   public void onViewStateRestored(Bundle savedInstanceState) {
      super.onViewStateRestored(savedInstanceState);

      // The title comes from two merged sources: the view model's title signal and the subject
      // that onResume feeds.
      createAccountViewModel.viewTitleTextSignal()
            .mergeWith(fragmentTitleSignal())
            .takeUntil(lifecycleSignal())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(this::setActionBarTitle);

      // Wires the widgets to the view model until the lifecycle signal fires.
      ViewControllers.bind(
            getActivity(),
            createAccountViewController,
            getView(),
            createAccountViewModel,
            lifecycleSignal()
      );

      // Taps on the help menu item trigger the view model's info command.
      RxUtils.bindUserCommand(createAccountViewModel.showInfoCommand(),
            helpMenuItemTappedSignal(),
            lifecycleSignal()
      );
   }

   @Override
   public void onPause() {
      super.onPause();

      // Hides the soft keyboard when the screen leaves the foreground.
      ViewControllers.hideKeyboard(getActivity(), getView());
   }

   @Override
   public void onResume() {
      super.onResume();

      // emit the current title once so the action bar title is set again on resume
      createAccountViewModel.viewTitleTextSignal()
            .take(1)
            .subscribe(fragmentTitleSubject::onNext);
   }

   /**
    * Exposes the subject only as an Observable, so subscribers cannot push titles into it.
    */
   private Observable<String> fragmentTitleSignal() {
      return fragmentTitleSubject.asObservable();
   }

   @Override
   public void setActionBarTitle(String title) {
      super.setActionBarTitle(title);
   }

   private boolean isOnboarding() {
      // getArguments() is null for an instance not built with newInstance, and a missing key reads
      // as false.
      return getArguments().getBoolean(IS_ONBOARDING_ARG);
   }

   private boolean hasAccount() {
      return getArguments().getBoolean(HAS_ACCOUNT_ARG);
   }

   @Override
   protected int getFragmentLayoutId() {
      return R.layout.fragment_create_account;
   }

   @Override
   protected int getActionBarTitleId() {
      return R.string.create_account_title;
   }

   @Override
   protected boolean hasInfoButton() {
      return true;
   }
}
