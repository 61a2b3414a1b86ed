/*
 * Hosts the full achievements list screen. onCreate injects the view controller and view model.
 * onCreateView then inflates the layout through the base class and hands the fragment, activity,
 * view, view model and lifecycle signal to ViewControllers.bind. Injection must happen in onCreate
 * because onCreateView reads both injected fields. The title and layout ids tell the base fragment
 * what to show.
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

public class MyAchievementsDetailFragment extends QuellFragment {
    public static MyAchievementsDetailFragment newInstance() {
        MyAchievementsDetailFragment fragment = new MyAchievementsDetailFragment();
        Bundle args = new Bundle();
        // The arguments are an empty bundle, because this screen takes no parameters.
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    MyAchievementsDetailViewController viewController;

    @Inject
    MyAchievementsDetailViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = super.onCreateView(inflater, container, savedInstanceState);
        // The fragment itself is passed so the controller can use its child fragment manager to
        // add one card fragment per achievement.
        return ViewControllers.bind(this, getActivity(), viewController, fragmentView, viewModel, lifecycleSignal());
    }

    @Override
    protected int getActionBarTitleId() {
        return R.string.my_achievements_title;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_my_achievements_detail;
    }
}
