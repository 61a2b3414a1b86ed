/*
 * Hosts the place-band-on-leg setup step. newInstance gives the fragment an empty argument bundle.
 * onCreate injects its view model and view controller. onCreateView then passes the inflated view,
 * both objects and the lifecycle signal to ViewControllers.bind. Android orders onCreate before
 * onCreateView, so the fields are filled before binding uses them.
 */
package com.valrarel.quell.ui.setupassistant;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;

import javax.inject.Inject;

public class PlaceBandOnLegFragment extends QuellFragment {
    public static PlaceBandOnLegFragment newInstance() {
        PlaceBandOnLegFragment fragment = new PlaceBandOnLegFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Inject
    PlaceBandOnLegViewModel viewModel;

    @Inject
    PlaceBandOnLegViewController viewController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getInjectorComponent().inject(this);
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_place_band_on_leg;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super.onCreateView supplies the inflated view, and the result of ViewControllers.bind is
        // returned as the fragment's view.
        View fragmentView = super.onCreateView(inflater, container, savedInstanceState);

        // Bind the view controller to the view
        return ViewControllers.bind(getActivity(), viewController, fragmentView, viewModel, lifecycleSignal());
    }

    @Override
    protected int getActionBarTitleId() {
        return R.string.setup_assistant_title;
    }
}
