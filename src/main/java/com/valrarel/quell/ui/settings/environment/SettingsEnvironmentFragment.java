/*
 * Shows the environment settings screen. Dependency injection fills its view model and view
 * controller in onCreate. onCreateView then passes the base view, the activity and
 * lifecycleSignal() to ViewControllers.bind and returns the view that call returns, so injection
 * must run first.
 */
package com.valrarel.quell.ui.settings.environment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;

import javax.inject.Inject;

public class SettingsEnvironmentFragment extends QuellFragment {

    @Inject SettingsEnvironmentViewModel viewModel;
    @Inject SettingsEnvironmentViewController viewController;

    public static SettingsEnvironmentFragment newInstance() {
        SettingsEnvironmentFragment fragment = new SettingsEnvironmentFragment();
        // An empty Bundle is set so getArguments() is non-null from the start, even with no
        // arguments.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both injected fields stay null until this line runs after super.onCreate.
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return ViewControllers.bind(getActivity(), viewController, view, viewModel, lifecycleSignal());
    }

    @Override
    protected int getActionBarTitleId() {
        return R.string.environment_title;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_environment_settings;
    }

}
