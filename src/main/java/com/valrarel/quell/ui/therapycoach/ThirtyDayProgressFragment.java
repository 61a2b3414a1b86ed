/*
 * Shows the thirty-day progress card. newInstance stores the gradient flag in the fragment
 * arguments, and onCreate injects the view model and view controller. onCreateView takes the root
 * view from the base class and binds the controller to the model until lifecycleSignal ends.
 * Injection in onCreate must happen before onCreateView, which reads both injected fields.
 */
package com.valrarel.quell.ui.therapycoach;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.ViewControllers;

import javax.inject.Inject;

public class ThirtyDayProgressFragment extends TherapyCoachCardFragment {

    public static ThirtyDayProgressFragment newInstance(boolean hasGradientBackground) {
        ThirtyDayProgressFragment fragment = new ThirtyDayProgressFragment();
        Bundle bundle = new Bundle();
        // Stored in the arguments Bundle rather than a field, because Android keeps fragment
        // arguments when it re-creates the fragment.
        bundle.putBoolean("hasGradientBackground", hasGradientBackground);
        fragment.setArguments(bundle);
        return fragment;
    }

    private static final String TAG = ThirtyDayProgressFragment.class.getSimpleName();

    @Inject
    ThirtyDayProgressViewController viewController;

    @Inject
    ThirtyDayProgressViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before onCreateView, which passes both injected fields to the binding; without
        // it they would be null there.
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The root view from the base class is bound together with the model and the lifecycle
        // signal, and whatever ViewControllers.bind returns becomes the fragment's view.
        return ViewControllers.bind(getActivity(), viewController, rootView, viewModel, lifecycleSignal());
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_thirty_day_progress_card;
    }
}
