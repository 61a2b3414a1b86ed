/*
 * Binds the Bluetooth-disabled overlay's secondary label to the text its view model emits, for as
 * long as the destroy signal allows.
 */
package com.valrarel.quell.ui.overlay;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityViewController;

import javax.inject.Inject;

import rx.Observable;

public class BluetoothDisabledViewController implements ActivityViewController<FullScreenOverlayViewModel> {

	@BindView(R.id.bluetooth_disabled_overlay_secondary_label)
	TextView secondaryLabel;

	@Inject
	public BluetoothDisabledViewController() {

	}

	@Override
	public void bind(Activity activity, View contentView, FullScreenOverlayViewModel viewModel, Observable<?> destroyActivitySignal) {
		// Must come first: it fills secondaryLabel from contentView, and the field is null before
		// this.
		ButterKnife.bind( this, contentView );
		//noinspection ConstantConditions
		BluetoothDisabledViewModel bluetoothDisabledViewModel = (BluetoothDisabledViewModel) viewModel;
		Observable<String> secondaryLabelSignal = bluetoothDisabledViewModel.secondaryLabelSignal();
		RxUtils.bindTextView( secondaryLabelSignal, secondaryLabel, destroyActivitySignal );
	}
}
