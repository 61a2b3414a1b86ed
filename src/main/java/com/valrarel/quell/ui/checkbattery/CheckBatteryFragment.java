/*
 * Fragment for the check-battery screen. onCreate injects its view model and view controller.
 * onCreateView then passes the superclass's view, both injected objects and the lifecycle signal
 * to ViewControllers.bind, and returns the view that call gives back. The action bar title and
 * layout come from the two id overrides.
 */
package com.valrarel.quell.ui.checkbattery;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;

import javax.inject.Inject;

public class CheckBatteryFragment extends QuellFragment {

    @Inject
    CheckBatteryViewModel viewModel;

    @Inject
    CheckBatteryViewController viewController;

    public static CheckBatteryFragment newInstance() {
        CheckBatteryFragment fragment = new CheckBatteryFragment();
        // An empty bundle is attached because this fragment reads no arguments.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onCreateView, or the bind call below would get null
        // fields.
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View mainView = super.onCreateView(inflater, container, savedInstanceState);
        Activity activity = getActivity();
        // The lifecycle signal lets bindings made here follow the fragment's lifecycle.
        return ViewControllers.bind(activity, viewController, mainView, viewModel, lifecycleSignal());
    }

    @Override
    protected int getActionBarTitleId() {
        return R.string.pairing_title;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_check_battery;
    }
}
