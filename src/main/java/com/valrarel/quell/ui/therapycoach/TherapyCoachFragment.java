/*
 * Hosts the therapy coach screen. onCreate injects its view controller and view model.
 * onCreateView inflates the layout through the base class and passes the fragment itself, its
 * activity, the view and the view model to ViewControllers.bind with the lifecycle signal. Passing
 * the fragment lets the controller add tile fragments through its child fragment manager.
 */
package com.valrarel.quell.ui.therapycoach;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;

import javax.inject.Inject;

public class TherapyCoachFragment extends QuellFragment {

    @Inject
    TherapyCoachViewController viewController;
    @Inject
    TherapyCoachViewModel viewModel;

    public TherapyCoachFragment() {
        // Required empty public constructor
    }

    public static TherapyCoachFragment newInstance() {
        TherapyCoachFragment fragment = new TherapyCoachFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before onCreateView, which reads both injected fields.
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return ViewControllers
                .bind(this, getActivity(), viewController, view, viewModel, lifecycleSignal());
    }

    @Override
    protected boolean shouldDisplayActionBar() {
        return false;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_therapy_coach;
    }

    @Override
    protected int getActionBarTitleId() {
        return R.string.blank;
    }


    @Override
    protected boolean displayMainMenu() {return false;}
}
