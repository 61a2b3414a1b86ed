/*
 * Shows the important-information onboarding screen. It gives the QuellFragment base its layout
 * and action-bar title resources. In onCreate the injector fills the controller and view model
 * fields. In onCreateView the inflated view, those two objects and lifecycleSignal() go to
 * ViewControllers.bind. Injection has to happen in onCreate before onCreateView, because until
 * inject runs both fields are null and bind would receive nulls.
 */
package com.valrarel.quell.ui.onboarding.importantinformation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;

import javax.inject.Inject;

public class ImportantInformationFragment extends QuellFragment {

    @Override
    protected int getActionBarTitleId() {
        return R.string.warnings_title;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_important_information;
    }

    @Inject ImportantInformationViewController warningsViewController;
    @Inject ImportantInformationViewModel warningsViewModel;

    /**
     * An empty arguments bundle is still attached, so getArguments() on a fragment built this way
     * returns a bundle rather than null.
     */
    public static ImportantInformationFragment newInstance() {
        final ImportantInformationFragment fragment = new ImportantInformationFragment();
        final Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState)
    {
        final View fragmentView = super.onCreateView(inflater, container, savedInstanceState);
        // The view returned by ViewControllers.bind becomes the fragment's view. The lifecycle
        // signal is what the controller receives as its unbindSignal.
        return ViewControllers.bind(warningsViewController, fragmentView, warningsViewModel, lifecycleSignal());
    }

}
