/*
 * Hosts the lights-out settings screen. Dagger injects a view controller and a view model in
 * onCreate. onCreateView then lets the base class build the view and hands it, together with the
 * activity, the view model and the lifecycle signal, to ViewControllers.bind, whose return value
 * becomes the fragment's view. Injection has to happen before onCreateView, because the bind call
 * reads both injected fields.
 */
package com.valrarel.quell.ui.settings.lightsout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;

import javax.inject.Inject;

public class SettingsLightsOutFragment extends QuellFragment {

    @Inject
    SettingsLightsOutViewController viewController;
    @Inject
    SettingsLightsOutViewModel viewModel;

    public static QuellFragment newInstance() {
        QuellFragment fragment = new SettingsLightsOutFragment();
        // The arguments are an empty Bundle, since this screen takes no parameters.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getInjectorComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return ViewControllers.bind(getActivity(), viewController, view, viewModel, lifecycleSignal());
    }

    @Override
    protected int getActionBarTitleId() {
        return R.string.settings_lights_out_title;
    }

    @Override
    protected boolean hasInfoButton() {
        return false;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_lights_out;
    }
}
