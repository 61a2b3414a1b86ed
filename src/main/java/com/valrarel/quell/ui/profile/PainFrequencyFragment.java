/*
 * Hosts the multi-pick screen for pain frequency. In onCreate it injects a pick controller and a
 * view model typed to PainFrequency, then onCreateView binds both to the view the base class
 * inflates from the multi-pick layout. Injection must come before binding and before the title is
 * read.
 */
package com.valrarel.quell.ui.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.profile.PainFrequency;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;
import com.valrarel.quell.ui.multipick.MultiPickViewController;
import com.valrarel.quell.ui.multipick.MultiPickViewModel;

import javax.inject.Inject;

public class PainFrequencyFragment extends QuellFragment {

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment PainFrequencyFragment.
     */

    public static PainFrequencyFragment newInstance() {
        // Sets an empty arguments Bundle so getArguments does not return null.
        PainFrequencyFragment fragment = new PainFrequencyFragment();
        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }

    // Member Variables

    @Inject protected MultiPickViewController viewController;
    @Inject protected MultiPickViewModel<PainFrequency> viewModel;

    // Inherited Functions

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewController and viewModel are null before this call, and onCreateView relies on them
        // being set.
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup containerViewGroup, Bundle savedInstanceState) {
        View view = super.onCreateView(layoutInflater, containerViewGroup, savedInstanceState);
        // Returns the view produced by bind instead of the inflated view.
        return ViewControllers.bind(getActivity(), viewController, view, viewModel, lifecycleSignal());
    }

    // Overridable Functions

    @Override
    protected int getActionBarTitleId() {
        // Unlike the onboarding wrapper, the title comes from the pick view model's
        // actionBarTitleId rather than a step title.
        return viewModel.actionBarTitleId();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_multi_pick;
    }
}
