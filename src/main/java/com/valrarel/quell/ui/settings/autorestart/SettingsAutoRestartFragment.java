/*
 * Shows the auto-restart settings screen by getting its view model and view controller injected in
 * onCreate, then in onCreateView handing the view, the activity and its lifecycle signal to
 * ViewControllers.bind so the controller can wire the view model into the list. Injection must
 * come first, since both fields are read when the view is created.
 */
package com.valrarel.quell.ui.settings.autorestart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;

import javax.inject.Inject;

public class SettingsAutoRestartFragment extends QuellFragment {
    @Inject SettingsAutoRestartViewModel viewModel;
    @Inject SettingsAutoRestartViewController viewController;

    /**
     * Arguments are an empty Bundle; nothing is read from them here.
     */
    public static QuellFragment newInstance() {
        SettingsAutoRestartFragment settingsAutoRestartFragment = new SettingsAutoRestartFragment();
        Bundle bundle = new Bundle();
        settingsAutoRestartFragment.setArguments(bundle);
        return settingsAutoRestartFragment;
    }

    public SettingsAutoRestartFragment() {
        //Default constructor.
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return ViewControllers.bind(getActivity(), viewController, view, viewModel, lifecycleSignal());
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    protected int getActionBarTitleId() {
        return R.string.settings_auto_restart_title;
    }
}
