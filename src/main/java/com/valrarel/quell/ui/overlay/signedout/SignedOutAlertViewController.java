/*
 * Binds the signed-out overlay's close and OK buttons to the view model's commands. ButterKnife
 * first fills the button fields from the inflated view, then each button is tied to its command
 * until destroyedSignal fires.
 */
package com.valrarel.quell.ui.overlay.signedout;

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

public class SignedOutAlertViewController implements ActivityViewController<SignedOutAlertViewModel> {
	@BindView(R.id.close_button) Button closeButton;
	@BindView(R.id.ok_button) Button okButton;

	@Inject public SignedOutAlertViewController() {}

	@Override public void bind(Activity activity,
	                           View view,
	                           SignedOutAlertViewModel viewModel,
	                           Observable<?> destroyedSignal) {
		// Must run before the bindCommand calls below, because closeButton and okButton are null
		// until ButterKnife sets them.
		ButterKnife.bind(this, view);

		//
		// Commands/Signals
		//
		RxUtils.bindCommand(
				viewModel.handleCloseButtonCommand(),
				closeButton,
				destroyedSignal);

		RxUtils.bindCommand(
				viewModel.handleOkPressedCommand(),
				okButton,
				destroyedSignal);


	}

}
