/*
 * Shows the start-pairing screen and starts the permission flow. onCreate injects the view model
 * and PermissionManager, asks for Bluetooth permissions, and runs the location-permission command
 * against this fragment. Permission results are handed back to the manager along with the host
 * activity. onViewCreated ties the progress indicator, the pair button, both Bluetooth observables
 * and the help menu item to the view model, each limited by lifecycleSignal().
 */
package com.valrarel.quell.ui.pairing;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.valrarel.quell.R;
import com.valrarel.quell.permissions.PermissionManager;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.QuellFragment;

import javax.inject.Inject;

public class StartPairingFragment extends QuellFragment {
    public static StartPairingFragment newInstance() {
        // The empty argument Bundle means getArguments() returns an empty bundle instead of null.
        StartPairingFragment fragment = new StartPairingFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Inject
    public StartPairingFragment() {
        // Required empty public constructor
    }

    @Inject
    StartPairingScreenViewModel viewModel;
    @BindView(R.id.progress_indicator)
    View progressIndicator;
    @BindView(R.id.continue_button)
    Button pairButton;

    @Inject
    PermissionManager permissionManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because the next two lines dereference permissionManager.
        getInjectorComponent().inject(this);
        permissionManager.requestBluetoothPermissions();
        // These requests run on every onCreate, including when the fragment is recreated, not only
        // on first display.
        permissionManager.checkLocationPermissionGrantedAndOnCommand().execute(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results go straight to the manager, which receives the host activity together with the
        // request code, permissions and grant results.
        permissionManager.onRequestPermissionsResult(getActivity(), requestCode, permissions, grantResults);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RxUtils.bindVisibility(viewModel.progressIndicatorVisibilitySignal(), progressIndicator, lifecycleSignal());
        RxUtils.bindCommand(viewModel.getStartPairingButtonCommand(), pairButton, lifecycleSignal());
        // Both Bluetooth observables are bound against the fragment's root view, not a single
        // child view.
        RxUtils.bindSignalToView(viewModel.notifyBluetoothRequired(), view, lifecycleSignal());
        RxUtils.bindSignalToView(viewModel.bluetoothRequiredOverlaySignal(), view, lifecycleSignal());
        // The info command is driven by the help menu item's signal instead of a view's clicks.
        RxUtils.bindCommand(viewModel.infoButtonClickedCommand(), helpMenuItemTappedSignal(), lifecycleSignal());
    }

    @Override
    protected boolean hasInfoButton() {
        return true;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_start_pairing;
    }

    @Override
    protected int getActionBarTitleId() {
        return R.string.pairing_title;
    }
}
