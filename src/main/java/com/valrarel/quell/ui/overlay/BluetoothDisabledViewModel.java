/*
 * Feeds the Bluetooth-disabled overlay. It never asks to be dismissed, and it turns the Bluetooth
 * manager's supported flag into secondary label text.
 */
package com.valrarel.quell.ui.overlay;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.bluetooth.QuellBluetoothManager;

import javax.inject.Inject;

import rx.Observable;

public class BluetoothDisabledViewModel implements FullScreenOverlayViewModel {

	private static final String TAG = BluetoothDisabledViewModel.class.getSimpleName();

	private QuellBluetoothManager quellBluetoothManager;
	private AppContext appContext;

	@Inject
	public BluetoothDisabledViewModel(AppContext appContext, QuellBluetoothManager quellBluetoothManager ) {
		this.appContext = appContext;
		this.quellBluetoothManager = quellBluetoothManager;
	}

	@Override
	public Observable<Boolean> dismissOverlaySignal() {
		// Emits false once and completes, so the shower's combined close signal then follows only
		// its own close subject.
		return Observable.just( false );
	}

	public Observable<String> secondaryLabelSignal() {
		// Both strings are read once, when the signal is built, not on each emission.
		String supported = appContext.getString( R.string.bluetooth_required_secondary_not_supported );
		String notSupported = appContext.getString( R.string.bluetooth_required_secondary_not_enabled );

		// A true flag maps to the text of bluetooth_required_secondary_not_enabled, and false maps
		// to bluetooth_required_secondary_not_supported.
		return quellBluetoothManager.bluetoothSupportedSignal()
			.map( supportedBoolean -> supportedBoolean ? notSupported : supported );
	}

}
