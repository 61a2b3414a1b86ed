/*
 * Shows the welcome screen using the welcome layout, a blank title resource and the action bar
 * turned off. onCreate has the injector fill the controller and view model. onCreateView binds
 * them to the inflated view, with the fragment's lifecycle signal passed as the unbind signal.
 * Injection must come first, otherwise bind would receive null fields.
 */
package com.valrarel.quell.ui.onboarding.welcome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;

import javax.inject.Inject;

public class WelcomeScreenFragment extends QuellFragment {

    @Override
    protected int getActionBarTitleId() {
        return R.string.blank;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_welcome_screen;
    }

    @Override
    protected boolean shouldDisplayActionBar() { return false; }

    @Inject WelcomeScreenViewController viewController;
    @Inject WelcomeScreenViewModel viewModel;

    /**
     * The empty bundle is attached so getArguments() returns a bundle, not null.
     */
    public static WelcomeScreenFragment newInstance() {
        final WelcomeScreenFragment fragment = new WelcomeScreenFragment();
        final Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState)
    {
        final View fragmentView = super.onCreateView(inflater, container, savedInstanceState);
        // Whatever bind returns becomes the fragment's view.
        return ViewControllers.bind(viewController, fragmentView, viewModel, lifecycleSignal());
    }
}
