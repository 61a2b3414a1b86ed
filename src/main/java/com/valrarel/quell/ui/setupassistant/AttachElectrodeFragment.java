/*
 * Hosts the attach-electrode setup step. newInstance creates it with an empty argument bundle.
 * onCreate fills the injected view model and view controller. onCreateView then passes the
 * inflated view, both objects and the fragment's lifecycle signal to ViewControllers.bind. Android
 * runs onCreate before onCreateView, so both fields are set by the time binding happens.
 */
package com.valrarel.quell.ui.setupassistant;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;

import javax.inject.Inject;

public class AttachElectrodeFragment extends QuellFragment {
    public static AttachElectrodeFragment newInstance() {
        AttachElectrodeFragment fragment = new AttachElectrodeFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Inject
    AttachElectrodeViewModel viewModel;

    @Inject
    AttachElectrodeViewController viewController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getInjectorComponent().inject(this);
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_attach_electrode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the view, and whatever ViewControllers.bind returns becomes this
        // fragment's view.
        View fragmentView = super.onCreateView(inflater, container, savedInstanceState);

        // Bind the view controller to the view
        return ViewControllers.bind(getActivity(), viewController, fragmentView, viewModel, lifecycleSignal());
    }

    @Override
    protected int getActionBarTitleId() {
        return R.string.setup_assistant_title;
    }
}
