/*
 * Shows the goals card of the therapy coach screen. It reuses the card base class for inflation
 * and the optional gradient background. onCreate has its view controller and view model injected,
 * and onCreateView hands both, with the lifecycle signal, to ViewControllers.bind on the inflated
 * view.
 */
package com.valrarel.quell.ui.therapycoach;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.ViewControllers;

import javax.inject.Inject;

public class MyGoalFragment extends TherapyCoachCardFragment {
    @Inject
    MyGoalViewController viewController;
    @Inject
    MyGoalViewModel viewModel;

    private static final String TAG = MyGoalFragment.class.getSimpleName();

    public MyGoalFragment() {
    }

    /**
     * Uses the same argument key as the base class, because the inherited onCreateView reads it
     * through getArguments() without a null check, so the fragment needs an arguments bundle.
     */
    public static MyGoalFragment newInstance(boolean hasGradientBackground) {
        MyGoalFragment fragment = new MyGoalFragment();
        Bundle args = new Bundle();
        args.putBoolean("hasGradientBackground", hasGradientBackground);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onCreateView reads viewController and viewModel.
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return ViewControllers.bind(getActivity(), viewController, view, viewModel, lifecycleSignal());
    }

    @Override
    protected int getFragmentLayoutId() {return R.layout.fragment_my_goal_card;}

}
