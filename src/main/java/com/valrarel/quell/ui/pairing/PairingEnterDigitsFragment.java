/*
 * Shows the two-digit pairing code entry screen. A text field feeds the view model, which renders
 * a padded display string and navigates once two digits are entered. The field is cleared and
 * rebound whenever view state is restored. On resume, focus and the keyboard come up; on pause,
 * the view model stops watching for a full code and the keyboard is hidden. Tapping the display
 * reopens the keyboard.
 */
package com.valrarel.quell.ui.pairing;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

public class PairingEnterDigitsFragment extends QuellFragment {

    @Inject
    PairingEnterDigitsViewModel viewModel;

    @BindView(R.id.progress_indicator)
    View progressIndicator;

    @BindView(R.id.pairing_serial_number_entry)
    EditText numberEntry;

    @BindView(R.id.pairing_serial_number_display)
    TextView numberDisplay;

    static private String TAG = PairingEnterDigitsFragment.class.getSimpleName();

    /**
     * Sets an empty arguments Bundle and logs the identity hash, so each instance can be told
     * apart in the resume and pause logs.
     */
    public static PairingEnterDigitsFragment newInstance() {
        PairingEnterDigitsFragment pedf = new PairingEnterDigitsFragment();
        pedf.setArguments(new Bundle());
        Timber.d("newInstance PairingEnterDigitsFragment: " + System.identityHashCode(pedf));
        return pedf;
    }

    /**
     * Lets the injection graph construct the fragment. onCreate still injects the fields through
     * the injector component.
     */
    @Inject
    public PairingEnterDigitsFragment(){

    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_pairing_enter_digits;
    }

    @Override
    protected int getActionBarTitleId() {
        return R.string.pairing_title;
    }

    /**
     * Runs after the system restores the text field's state, so clearing here throws away any
     * restored digits. Bindings are created on every call and end with the fragment's lifecycle
     * signal.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        numberEntry.getText().clear();

        RxUtils.bindTextField(numberEntry, lifecycleSignal(), this.viewModel::setNumber);

        RxUtils.bindTextView(viewModel.getNumberDisplaySignal(), numberDisplay, lifecycleSignal());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getInjectorComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These two bindings follow the Bluetooth and setup state. The text bindings live in
        // onViewStateRestored instead, after the text field has been cleared.
        RxUtils.bindSignalToView(viewModel.bluetoothRequiredOverlaySignal(), view, lifecycleSignal());

        RxUtils.bindVisibility(viewModel.progressIndicatorVisibilitySignal(), progressIndicator, lifecycleSignal());
    }

    /**
     * Tapping the padded display brings the keyboard back if it was dismissed.
     */
    @OnClick(R.id.pairing_serial_number_display)
    void OnNumberDisplayClicked() {
        ViewControllers.showKeyboard(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume PairingEnterDigitsFragment: " + System.identityHashCode(this));

        // Starts a new watch for a two-digit code on every resume; the matching onPause ends it.
        viewModel.onResume();

        // Focus lands on the entry field before the keyboard opens, so typed digits go into it.
        numberEntry.requestFocus();
        ViewControllers.showKeyboard(getActivity());
    }

    @Override
    public void onPause() {
        Timber.d("onPause PairingEnterDigitsFragment: " + System.identityHashCode(this));
        super.onPause();

        // Ends the view model's resume subscription, then hides the keyboard for the fragment's
        // current view.
        viewModel.onPause();
        ViewControllers.hideKeyboard(getActivity(), getView());
    }

}
