/*
 * Hosts the circadian compensation settings screen. onCreate fills the view model and view
 * controller fields through the injector component, and onCreateView takes its view from the base
 * class, which is given the layout and title ids by two overrides. That view is passed with the
 * activity, both injected objects and a lifecycle signal to ViewControllers.bind. Injection has to
 * finish in onCreate before onCreateView reads the two fields.
 */
package com.valrarel.quell.ui.settings.therapyautomation.circadianadjustment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;

import javax.inject.Inject;

public class SettingsCircadianCompensationFragment extends QuellFragment {

    public static QuellFragment newInstance() {
        SettingsCircadianCompensationFragment fragment = new SettingsCircadianCompensationFragment();
        Bundle args = new Bundle();
        // An empty argument bundle is attached, since the screen takes no parameters.
        fragment.setArguments(args);
        return fragment;
    }

    @Inject SettingsCircadianCompensationViewModel viewModel;
    @Inject SettingsCircadianCompensationViewController viewController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The view returned by the bind call becomes the fragment's view.
        return ViewControllers.bind(
                getActivity(),
                viewController,
                view,
                viewModel,
                lifecycleSignal()
        );
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_circadian_adjustment;
    }

    @Override
    protected int getActionBarTitleId() {
        return R.string.settings_circadian_compensation_title;
    }
}
