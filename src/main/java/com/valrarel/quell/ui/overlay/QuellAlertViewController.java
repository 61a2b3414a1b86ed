/*
 * Wires the alert overlay's close button to its view model's close command until the destroy
 * signal fires.
 */
package com.valrarel.quell.ui.overlay;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityViewController;

import javax.inject.Inject;

import rx.Observable;

public class QuellAlertViewController implements ActivityViewController<QuellAlertViewModel> {

	@BindView(R.id.close_button)
	Button closeButton;

	@Inject
	public QuellAlertViewController() {

	}

	@Override
	public void bind(Activity activity, View contentView, QuellAlertViewModel overlayViewModel, Observable<?> destroyActivitySignal) {
		// Fills closeButton from the content view; bindCommand reads that field, so this must run
		// first.
		ButterKnife.bind( this, contentView );
		RxUtils.bindCommand(overlayViewModel.closeCommand(), closeButton, destroyActivitySignal );
	}
}
