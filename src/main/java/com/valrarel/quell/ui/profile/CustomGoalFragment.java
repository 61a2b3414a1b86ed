/*
 * Hosts the custom goal screen. onCreate injects a view model and a view controller. onCreateView
 * inflates the base layout and passes it, with the lifecycle signal, to ViewControllers.bind,
 * which returns the view to show. Up navigation goes through the view model's back command, which
 * saves the typed goal before leaving.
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

public class CustomGoalFragment extends QuellFragment {
    @Inject CustomGoalViewModel viewModel;
    @Inject CustomGoalViewController viewController;

    public static CustomGoalFragment newInstance() {
        CustomGoalFragment fragment = new CustomGoalFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, because both injected fields are read there.
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentLayout = super.onCreateView(inflater, container, savedInstanceState);
        return ViewControllers.bind(
                getActivity(),
                viewController,
                fragmentLayout,
                viewModel,
                lifecycleSignal()
        );
    }

    @Override
    protected int getActionBarTitleId() {
        return R.string.user_profile_category_goal_title;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_custom_goal;
    }

    @Override
    public boolean shouldGoUp() {
        // Runs the back command, which saves the typed goal and then navigates up in its own
        // completion handler; this method returns false instead of navigating.
        viewModel.backButtonCommand().execute();
        return false;
    }
}
