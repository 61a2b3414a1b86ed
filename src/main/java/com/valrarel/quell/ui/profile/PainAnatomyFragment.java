/*
 * Shows the pain-anatomy multi-pick screen. onCreate injects a multi-pick controller and a view
 * model typed on PainAnatomy. onCreateView binds them, with the fragment's lifecycle signal, to
 * the root view from the superclass and returns the bound view. The title comes from the view
 * model, so injection has to happen before the title is read.
 */
package com.valrarel.quell.ui.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.profile.PainAnatomy;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;
import com.valrarel.quell.ui.multipick.MultiPickViewController;
import com.valrarel.quell.ui.multipick.MultiPickViewModel;

import javax.inject.Inject;

public class PainAnatomyFragment extends QuellFragment {
    @Inject protected MultiPickViewController viewController;
    @Inject protected MultiPickViewModel<PainAnatomy> viewModel;

    // Empty public constructor
    public PainAnatomyFragment() { }

    /**
     * The arguments bundle is set but empty, so instances carry no configuration of their own.
     */
    public static PainAnatomyFragment newInstance() {
        final PainAnatomyFragment fragment = new PainAnatomyFragment();
        final Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate and come before onCreateView, which passes both injected
        // fields to the binder.
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState)
    {
        final View rootView = super.onCreateView(inflater, container, savedInstanceState);
        return ViewControllers.bind(
                getActivity(),
                this.viewController,
                rootView,
                this.viewModel,
                this.lifecycleSignal());
    }

    @Override protected int getActionBarTitleId() {
        return this.viewModel.actionBarTitleId();
    }

    /**
     * The same multi-pick layout as MedicalHistoryFragment; only the element type of the injected
     * view model differs.
     */
    @Override protected int getFragmentLayoutId() {
        return R.layout.fragment_multi_pick;
    }
}
