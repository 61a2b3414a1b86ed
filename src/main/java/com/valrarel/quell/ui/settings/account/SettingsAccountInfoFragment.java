/*
 * Hosts the account settings screen. onCreate injects the view model and view controller.
 * onCreateView lets the superclass inflate fragment_settings and then binds the controller to that
 * root view with the fragment's lifecycle signal. Injection must happen before onCreateView, or
 * the bind call would receive null fields.
 */
package com.valrarel.quell.ui.settings.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;

import javax.inject.Inject;

public class SettingsAccountInfoFragment extends QuellFragment {
    @Inject SettingsAccountInfoViewModel viewModel;
    @Inject SettingsAccountInfoViewController viewController;

    public static SettingsAccountInfoFragment newInstance() {
        // The arguments Bundle is empty, so each instance is configured only through injection.
        SettingsAccountInfoFragment fragment = new SettingsAccountInfoFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills viewModel and viewController, which onCreateView relies on.
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentRootView = super.onCreateView(inflater, container, savedInstanceState);
        // The view returned by ViewControllers.bind becomes the fragment's view.
        return ViewControllers.bind(getActivity(), viewController, fragmentRootView, viewModel, lifecycleSignal());
    }

    @Override protected int getFragmentLayoutId() {
        // The controller binds R.id.listview and R.id.framelayout from this layout, so both ids
        // must exist in it.
        return R.layout.fragment_settings;
    }

    @Override protected int getActionBarTitleId() {
        return R.string.settings_account_title;
    }
}
