/*
 * Shows the achievements summary card. onCreate injects the view model and view controller.
 * onCreateView inflates fragment_my_achievements_card through the base class and binds the
 * controller and view model to the view until the lifecycle signal ends the binding. Unlike the
 * detail screen, this fragment does not pass itself to bind, since this controller adds no child
 * fragments.
 */
package com.valrarel.quell.ui.therapycoach;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.ViewControllers;

import javax.inject.Inject;

public class MyAchievementsFragment extends TherapyCoachCardFragment {
    public static MyAchievementsFragment newInstance(boolean hasGradientBackground) {
        MyAchievementsFragment fragment = new MyAchievementsFragment();
        Bundle args = new Bundle();
        // The flag is stored under the key hasGradientBackground; this class never reads it back.
        args.putBoolean("hasGradientBackground", hasGradientBackground);
        fragment.setArguments(args);
        return fragment;
    }

    private static final String TAG = MyAchievementsFragment.class.getSimpleName();

    @Inject
    MyAchievementsViewModel viewModel;
    @Inject
    MyAchievementsViewController viewController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = super.onCreateView(inflater, container, savedInstanceState);
        return ViewControllers.bind(getActivity(), viewController, fragmentView, viewModel, lifecycleSignal());
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_my_achievements_card;
    }
}
