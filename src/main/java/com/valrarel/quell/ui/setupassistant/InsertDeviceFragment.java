/*
 * Hosts the insert-device setup step. newInstance attaches an empty argument bundle. onCreate
 * injects the view model and view controller. onCreateView hands the inflated view, with both
 * objects and the lifecycle signal, to ViewControllers.bind. Because Android calls onCreate before
 * onCreateView, the injected fields are never null at binding time.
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

public class InsertDeviceFragment extends QuellFragment {
    public static InsertDeviceFragment newInstance() {
        InsertDeviceFragment fragment = new InsertDeviceFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Inject
    InsertDeviceViewModel viewModel;

    @Inject
    InsertDeviceViewController viewController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must happen before onCreateView, since the binding there reads viewModel and
        // viewController.
        getInjectorComponent().inject(this);
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_insert_device;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = super.onCreateView(inflater, container, savedInstanceState);

        // Bind the view controller to the view
        return ViewControllers.bind(getActivity(), viewController, fragmentView, viewModel, lifecycleSignal());
    }

    @Override
    protected int getActionBarTitleId() {
        return R.string.setup_assistant_title;
    }
}
