/*
 * Shows the confirmation screen after a reset email is sent. onCreate injects the controller and
 * view model, and onCreateView inflates the sent layout and binds the controller to it with the
 * lifecycle signal. Unlike the reset screen, it takes no arguments, adds no options menu and
 * passes no activity to the bind call.
 */
package com.valrarel.quell.ui.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;

import javax.inject.Inject;

public class PasswordResetSentFragment extends QuellFragment {

    @Inject PasswordResetSentViewController viewController;
    @Inject PasswordResetSentViewModel viewModel;

    public static PasswordResetSentFragment newInstance() {
        final PasswordResetSentFragment fragment = new PasswordResetSentFragment();
        final Bundle args = new Bundle();
        // An empty bundle is still set, so getArguments returns a bundle rather than null.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getActionBarTitleId() {
        return R.string.password_reset_action_bar_title;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_password_reset_sent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before onCreateView, which reads viewController and viewModel.
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View containerView = inflater.inflate(R.layout.fragment_password_reset_sent, container, false);
        return ViewControllers.bind(viewController, containerView, viewModel, lifecycleSignal());
    }
}
