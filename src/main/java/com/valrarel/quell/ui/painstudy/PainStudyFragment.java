/*
 * Hosts the pain-score screen as a fragment: once the fragment is created it receives an injected
 * view controller and view model, and when its view is made the root view from the superclass is
 * handed with both to ViewControllers.bind, together with lifecycleSignal(). The action bar is
 * hidden and given a blank title.
 */
package com.valrarel.quell.ui.painstudy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;

import javax.inject.Inject;

public class PainStudyFragment extends QuellFragment {

    /**
     * Gives the fragment an empty argument bundle; nothing in this class reads from it.
     */
    public static PainStudyFragment newInstance() {
        PainStudyFragment fragment = new PainStudyFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Inject PainStudyViewController viewController;
    @Inject PainStudyViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes after super.onCreate and, by the fragment lifecycle, before
        // onCreateView, so both fields are set by the time they are bound below.
        getInjectorComponent().inject(this);
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_pain_study;
    }

    @Override
    protected int getActionBarTitleId() {
        return R.string.blank;
    }

    @Override
    protected boolean shouldDisplayActionBar() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        return ViewControllers.bind(getActivity(),
                                    viewController,
                                    rootView,
                                    viewModel,
                                    lifecycleSignal());
    }

    @Override
    protected boolean displayMainMenu() { return true; }
}
