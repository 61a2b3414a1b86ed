/*
 * A settings screen whose only content is built by an injected view controller bound to an
 * injected view model. In onCreate the fragment injects both fields through the injector
 * component. In onCreateView it inflates the shared settings layout, then passes that view, the
 * activity and the lifecycle signal to ViewControllers.bind, which returns the view to show. The
 * layout and action bar title ids are supplied to QuellFragment through the two overrides.
 */
package com.valrarel.quell.ui.settings.intensitydisplay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;

import javax.inject.Inject;

public class SettingsIntensityDisplayFragment extends QuellFragment {
    public static QuellFragment newInstance() {
        SettingsIntensityDisplayFragment fragment = new SettingsIntensityDisplayFragment();

        Bundle bundle = new Bundle();

        // An empty Bundle is attached, so getArguments() returns a non-null bundle even though no
        // arguments are passed.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Inject SettingsIntensityDisplayViewModel viewModel;
    @Inject SettingsIntensityDisplayViewController viewController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run here, before onCreateView reads viewModel and viewController; without
        // it both fields would be null when bind is called.
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View fragmentRootView = super.onCreateView(inflater, container, savedInstanceState);
        return ViewControllers.bind(getActivity(), viewController, fragmentRootView, viewModel, lifecycleSignal());
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    protected int getActionBarTitleId() {
        return R.string.settings_intensity_display_title;
    }
}
