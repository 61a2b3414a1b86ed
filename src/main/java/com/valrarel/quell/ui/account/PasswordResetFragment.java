/*
 * Hosts the password reset screen. newInstance stores an onboarding flag in the arguments bundle,
 * and onCreate fills the injected view controller and view model and turns on the options menu
 * only outside onboarding. onCreateView inflates the layout, pushes the flag into the view model,
 * then hands both to ViewControllers.bind with the activity and lifecycle signal. When the menu is
 * created, the controller binds its send item to the same view model. Injection in onCreate has to
 * come first, because onCreateView and onCreateOptionsMenu both read the injected fields.
 */
package com.valrarel.quell.ui.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;

import javax.inject.Inject;

public class PasswordResetFragment extends QuellFragment {

    /**
     * Bundle key shared by newInstance and isOnboarding; both must use the same key or the flag
     * reads as false.
     */
    private static final String IS_ONBOARDING_ARG = "isOnboarding";

    @Inject PasswordResetViewController viewController;
    @Inject PasswordResetViewModel viewModel;

    public static PasswordResetFragment newInstance(boolean isOnboarding) {
        final PasswordResetFragment fragment = new PasswordResetFragment();
        final Bundle args = new Bundle();
        args.putBoolean(IS_ONBOARDING_ARG, isOnboarding);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getActionBarTitleId() {
        return R.string.password_reset_action_bar_title;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_password_reset;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getInjectorComponent().inject(this);

        // Outside onboarding the send action lives in the options menu; during onboarding there is
        // no menu and the on-screen button sends instead.
        setHasOptionsMenu(!isOnboarding());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View containerView = inflater.inflate(R.layout.fragment_password_reset, container, false);
        // Set before binding so that the controller's one-time read of isOnboardingSignal sees
        // this value rather than the view model's default of true.
        viewModel.setOnboarding(isOnboarding());

        return ViewControllers.bind(
                getActivity(),
                viewController,
                containerView,
                viewModel,
                lifecycleSignal()
        );
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The menu must be inflated before bindOptionsMenu, which looks up the R.id.send item in
        // it.
        inflater.inflate(R.menu.password_reset_options_menu, menu);

        viewController.bindOptionsMenu(
                menu,
                viewModel,
                getActivity(),
                lifecycleSignal());
    }

    private boolean isOnboarding() {
        // Relies on the arguments bundle set by newInstance; if the key is absent, getBoolean
        // returns false.
        return getArguments().getBoolean(IS_ONBOARDING_ARG);
    }
}
