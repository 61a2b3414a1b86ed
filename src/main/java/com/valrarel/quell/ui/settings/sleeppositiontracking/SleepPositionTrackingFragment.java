/*
 * Fragment that hosts the sleep-position-tracking settings screen. onCreate injects the view model
 * and view controller. onCreateView takes the view from the superclass and hands it, with both
 * injected objects and the fragment's lifecycle signal, to ViewControllers.bind. The other
 * overrides supply the title, layout id and info-button flag to the superclass.
 */
package com.valrarel.quell.ui.settings.sleeppositiontracking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;

import javax.inject.Inject;

public class SleepPositionTrackingFragment extends QuellFragment{

    public static QuellFragment newInstance() {
        QuellFragment fragment = new SleepPositionTrackingFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Inject
    SettingsSleepPositionTrackingViewModel viewModel;
    @Inject
    SettingsSleepPositionTrackingViewController viewController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onCreateView, because the view step reads both
        // injected fields.
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = super.onCreateView(inflater, container, savedInstanceState);
        return ViewControllers.bind(getActivity(), viewController, fragmentView, viewModel, lifecycleSignal());
    }

    @Override
    protected int getActionBarTitleId() {
        return R.string.settings_sleep_position_tracking_title;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_sleep_position_tracking;
    }

    @Override
    protected boolean hasInfoButton() {
        return true;
    }
}
