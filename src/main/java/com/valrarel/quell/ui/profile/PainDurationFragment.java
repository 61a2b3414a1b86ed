/*
 * Shows the pain duration choice using the shared multi-pick controller and a PainDuration-typed
 * multi-pick model. Both are injected in onCreate. onCreateView binds them to the view the base
 * class creates, tied to the fragment's lifecycle signal.
 */
package com.valrarel.quell.ui.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.profile.PainDuration;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;
import com.valrarel.quell.ui.multipick.MultiPickViewController;
import com.valrarel.quell.ui.multipick.MultiPickViewModel;

import javax.inject.Inject;

public class PainDurationFragment extends QuellFragment {

    @Inject protected MultiPickViewController viewController;
    @Inject protected MultiPickViewModel<PainDuration> viewModel;

    public static PainDurationFragment newInstance() {
        PainDurationFragment fragment = new PainDurationFragment();

        // Sets an empty arguments bundle, so no values are passed in.
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_multi_pick;
    }

    @Override
    protected int getActionBarTitleId() {
        // Reads the injected model, so it relies on onCreate having injected it first.
        return viewModel.actionBarTitleId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection comes after super.onCreate and before onCreateView, which uses both injected
        // fields.
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        return ViewControllers.bind(getActivity(), viewController, view, viewModel, lifecycleSignal());
    }
}
