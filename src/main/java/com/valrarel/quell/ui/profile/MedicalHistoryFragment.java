/*
 * Shows the medical-history multi-pick screen as a standalone fragment. Its controller and view
 * model are injected in onCreate. onCreateView then takes the root view built by the superclass,
 * binds controller, view and model against the fragment's lifecycle signal, and returns the view
 * that bind gives back. Injection must come first, because onCreateView and the action bar title
 * both read the injected fields.
 */
package com.valrarel.quell.ui.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.profile.MedicalCondition;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;
import com.valrarel.quell.ui.multipick.MultiPickViewController;
import com.valrarel.quell.ui.multipick.MultiPickViewModel;

import javax.inject.Inject;

public class MedicalHistoryFragment extends QuellFragment {
    @Inject protected MultiPickViewController viewController;
    @Inject protected MultiPickViewModel<MedicalCondition> viewModel;

    // Empty public constructor
    public MedicalHistoryFragment() { }

    /**
     * Creates the fragment with an empty arguments bundle, so each instance is configured only
     * through injection.
     */
    public static MedicalHistoryFragment newInstance() {
        final MedicalHistoryFragment fragment = new MedicalHistoryFragment();
        final Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills viewController and viewModel. Anything that reads those fields must run after this
        // line, or it sees null.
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

    /**
     * The title comes from the view model, so this can only be called after injection has run.
     */
    @Override protected int getActionBarTitleId() {
        return this.viewModel.actionBarTitleId();
    }

    /**
     * The same generic multi-pick layout as PainAnatomyFragment.
     */
    @Override protected int getFragmentLayoutId() {
        return R.layout.fragment_multi_pick;
    }
}
