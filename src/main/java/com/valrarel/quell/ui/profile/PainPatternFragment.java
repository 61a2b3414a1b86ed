/*
 * Screen that shows a multi-pick list of PainPattern values. onCreate injects a multi-pick
 * controller and a view model typed to PainPattern, and onCreateView binds them to the inflated
 * multi-pick layout. The action bar title is taken from the view model rather than a fixed
 * resource.
 */
package com.valrarel.quell.ui.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.profile.PainPattern;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;
import com.valrarel.quell.ui.multipick.MultiPickViewController;
import com.valrarel.quell.ui.multipick.MultiPickViewModel;

import javax.inject.Inject;

public class PainPatternFragment extends QuellFragment {

    public static PainPatternFragment newInstance() {
        PainPatternFragment fragment = new PainPatternFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    protected MultiPickViewController viewController;

    @Inject
    protected MultiPickViewModel<PainPattern> viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection happens here so both fields are set before onCreateView hands them to
        // ViewControllers.bind.
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The fragment shows whatever view ViewControllers.bind returns, with lifecycleSignal()
        // passed along beside the controller and view model.
        return ViewControllers.bind(getActivity(), viewController, view, viewModel, lifecycleSignal());
    }

    @Override
    protected int getActionBarTitleId() {
        return viewModel.actionBarTitleId();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_multi_pick;
    }
}
