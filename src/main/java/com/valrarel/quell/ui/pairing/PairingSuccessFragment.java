/*
 * Shows the pairing-success screen. onCreate injects the view model through the injector
 * component. onViewCreated then ties the continue button's command, the progress indicator's
 * visibility and the button's label to the view model's observables, each limited by
 * lifecycleSignal(). The layout and action-bar title come from the two overridden id getters.
 */
package com.valrarel.quell.ui.pairing;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.QuellFragment;

import javax.inject.Inject;

public class PairingSuccessFragment extends QuellFragment {
    public static PairingSuccessFragment newInstance() {
        // The empty argument Bundle means getArguments() returns an empty bundle instead of null.
        PairingSuccessFragment fragment = new PairingSuccessFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    public PairingSuccessFragment() {
        // Required empty public constructor
    }

    @Inject
    PairingSuccessViewModel viewModel;
    @BindView(R.id.progress_indicator)
    View progressIndicator;
    @BindView(R.id.continue_button)
    Button continueButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onViewCreated, because every binding there
        // dereferences viewModel.
        getInjectorComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RxUtils.bindCommand(viewModel.getContinueButtonCommand(), continueButton, lifecycleSignal());
        RxUtils.bindVisibility(viewModel.progressIndicatorVisibilitySignal(), progressIndicator, lifecycleSignal());
        // The label is written through the lambda instead of a fixed setter, so each string the
        // signal emits replaces the button text.
        RxUtils.bindViewUpdate(viewModel.continueButtonTextSignal(), continueButton, lifecycleSignal(), text -> continueButton.setText(text));
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_pairing_success;
    }

    @Override
    protected int getActionBarTitleId() {
        return R.string.pairing_title;
    }
}
