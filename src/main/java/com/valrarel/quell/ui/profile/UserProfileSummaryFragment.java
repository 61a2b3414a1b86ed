/*
 * Profile summary screen. In onCreate it injects its view model, view controller and main menu
 * view model. onCreateView then marks the profile drawer item as selected and binds controller and
 * view model to the layout for the fragment's lifecycle, and onDestroy runs the view model's
 * leaving command.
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

public class UserProfileSummaryFragment extends QuellFragment {

    @Inject UserProfileSummaryViewModel viewModel;
    @Inject UserProfileSummaryViewController viewController;
    @Inject MainMenuViewModel mainMenuViewModel;

    /**
     * Attaches an empty arguments bundle, so the screen needs no arguments.
     */
    public static QuellFragment newInstance() {
        UserProfileSummaryFragment fragment = new UserProfileSummaryFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getActionBarTitleId() {
        return R.string.user_profile_category_demographic_data_title;
    }

    @Override
    protected boolean displayMainMenu() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here so the three fields are set before onCreateView uses them.
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mainMenuViewModel.selectItem(R.id.drawer_profile);
        // The fragment shows whatever view ViewControllers.bind returns, tied to this fragment's
        // lifecycle signal.
        return ViewControllers.bind(getActivity(), this.viewController, view, this.viewModel, this.lifecycleSignal());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The leaving command runs after super.onDestroy, and its result is not observed here.
        this.viewModel.leavingProfileCommand().execute();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_user_profile_summary;
    }
}
