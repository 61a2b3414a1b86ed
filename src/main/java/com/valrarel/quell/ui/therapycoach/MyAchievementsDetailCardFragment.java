/*
 * Shows the detail card for one achievement. newInstance stores the AchievementInfo in the
 * fragment arguments. onCreate injects the view controller and view model, reads the info back and
 * passes it to the view model's init. onCreateView then binds the controller to the view with the
 * fragment's lifecycle signal. The view model's signals exist only after init, so onCreate must
 * run before onCreateView.
 */
package com.valrarel.quell.ui.therapycoach;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.achievements.AchievementInfo;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;

import javax.inject.Inject;

public class MyAchievementsDetailCardFragment extends QuellFragment {

    private static final String TAG = MyAchievementsDetailCardFragment.class.getSimpleName();
    private static final String BUNDLE_KEY_INFO = "info";

    public static MyAchievementsDetailCardFragment newInstance(AchievementInfo info) {
        final MyAchievementsDetailCardFragment fragment = new MyAchievementsDetailCardFragment();
        final Bundle arguments = new Bundle();
        // The info travels as a Serializable argument, so AchievementInfo must be serializable.
        arguments.putSerializable(BUNDLE_KEY_INFO, info);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Inject MyAchievementsDetailCardViewController viewController;
    @Inject MyAchievementsDetailCardViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first; until it runs both injected fields are null.
        getInjectorComponent().inject(this);
        final AchievementInfo achievementInfo = (AchievementInfo) getArguments().getSerializable(BUNDLE_KEY_INFO);
        viewModel.init(achievementInfo);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View parentView = super.onCreateView(inflater, container, savedInstanceState);
        return ViewControllers.bind(getActivity(), viewController, parentView, viewModel, lifecycleSignal());
    }

    @Override
    protected int getActionBarTitleId() {
        return R.string.my_achievements_title;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_my_achievements_detail_card;
    }

}
