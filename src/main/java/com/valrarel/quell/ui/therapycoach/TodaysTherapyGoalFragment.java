/*
 * Hosts the today's-goal therapy coach card. The parent class creates the view, the injector fills
 * the view controller and view model fields, and the two are then bound to that view with
 * lifecycleSignal() as the view lifetime. Injection happens in onCreate, which the fragment
 * lifecycle runs before onCreateView, so both fields are set before they are bound.
 */
package com.valrarel.quell.ui.therapycoach;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.ViewControllers;

import javax.inject.Inject;

public class TodaysTherapyGoalFragment extends TherapyCoachCardFragment {

    @SuppressWarnings("unused")
    private static final String TAG = TodaysTherapyGoalFragment.class.getSimpleName();

    @Inject
    TodaysTherapyGoalViewController viewController;

    @Inject
    TodaysTherapyGoalViewModel viewModel;

    /**
     * The flag is stored under the "hasGradientBackground" key in the arguments bundle, which
     * Android keeps across fragment recreation; this class itself never reads it.
     */
    public static TodaysTherapyGoalFragment newInstance(boolean hasGradientBackground) {
        TodaysTherapyGoalFragment fragment = new TodaysTherapyGoalFragment();
        Bundle args = new Bundle();
        args.putBoolean("hasGradientBackground", hasGradientBackground);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must follow super.onCreate, and it must run before onCreateView uses viewController
        // and viewModel.
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // lifecycleSignal() becomes the viewLifetime the controller passes to its RxUtils
        // bindings.
        return ViewControllers.bind(getActivity(), viewController, view, viewModel, lifecycleSignal());
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_todays_goal_card;
    }
}
