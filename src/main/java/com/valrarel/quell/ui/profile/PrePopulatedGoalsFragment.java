/*
 * Screen for picking goals from a prepared list: onCreate injects the goals controller and view
 * model, onCreateView binds them to the prepopulated goals layout, and the up action is routed to
 * the view model's back command.
 */
package com.valrarel.quell.ui.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;

import javax.inject.Inject;

public class PrePopulatedGoalsFragment extends QuellFragment {

    public static PrePopulatedGoalsFragment newInstance(boolean showNavigationBar) {
        PrePopulatedGoalsFragment fragment = new PrePopulatedGoalsFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    PrePopulatedGoalsViewController viewController;

    @Inject
    PrePopulatedGoalsViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must happen here, before onCreateView binds the controller and view model and
        // before shouldGoUp reads the view model.
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return ViewControllers.bind(getActivity(), viewController, view, viewModel, lifecycleSignal());
    }

    @Override
    public boolean shouldGoUp() {
        viewModel.backButtonCommand().execute();
        return false;
    }

    @Override
    protected int getActionBarTitleId() {
        return R.string.user_profile_category_goal_title;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_prepopulated_goals;
    }
}
