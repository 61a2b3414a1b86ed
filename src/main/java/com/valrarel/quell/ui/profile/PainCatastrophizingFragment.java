/*
 * Hosts the pain-catastrophizing screen with the main menu shown. After injection in onCreate, it
 * marks the profile drawer item as selected and binds its controller to its view model. When
 * destroyed, it runs the view model's leaving-profile command. The layout and the fixed title
 * reach the QuellFragment base class through the overridden getters.
 */
package com.valrarel.quell.ui.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;
import com.valrarel.quell.ui.mainmenu.MainMenuViewModel;

import javax.inject.Inject;

public class PainCatastrophizingFragment extends QuellFragment {

    @Inject
    PainCatastrophizingViewModel viewModel;

    @Inject
    PainCatastrophizingViewController viewController;

    /**
     * Held only so the profile entry in the drawer can be highlighted while this screen is shown.
     */
    @Inject
    MainMenuViewModel mainMenuViewModel;


    public static QuellFragment newInstance() {
        PainCatastrophizingFragment fragment = new PainCatastrophizingFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The profile entry is selected every time the view is created, so returning to this
        // screen keeps the drawer highlight in step with it.
        mainMenuViewModel.selectItem(R.id.drawer_profile);
        view = ViewControllers.bind(getActivity(), viewController, view, viewModel, lifecycleSignal());
        return view;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_pain_catastrophizing;
    }

    @Override
    protected boolean displayMainMenu() {
        return true;
    }

    @Override
    protected int getActionBarTitleId() {
        return R.string.user_profile_pain_onboarding_navigation_title;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs after super.onDestroy, so the command fires when the fragment itself is
        // destroyed, not merely when its view is torn down.
        viewModel.leavingProfileCommand().execute();
    }
}
