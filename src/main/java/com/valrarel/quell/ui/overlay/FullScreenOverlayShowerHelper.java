/*
 * Builds the Dialog for one overlay and returns it unshown; showing and dismissing are left to the
 * caller. The window is translucent, untitled and undimmed, and its stub is replaced by the
 * descriptor's layout, which the controller then binds. Cancel behaviour follows the descriptor.
 */
package com.valrarel.quell.ui.overlay;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.ActivityViewController;
import com.valrarel.quell.ui.MainActivity;
import com.valrarel.quell.util.ActionUtils;

import javax.inject.Inject;

import rx.Observable;

public class FullScreenOverlayShowerHelper {

	private static final String TAG = FullScreenOverlayShowerHelper.class.getSimpleName();

	@Inject
	public FullScreenOverlayShowerHelper() {

	}

	@SuppressWarnings({ "unchecked", "ConstantConditions", "ResultOfMethodCallIgnored" })
	<VM extends FullScreenOverlayViewModel> Dialog buildOverlay(FullScreenOverlayDescriptor overlayDescriptor, ActivityViewController<VM> controller, VM viewModel, MainActivity mainActivity) {
		Dialog overlayShowerDialog = new Dialog( mainActivity, android.R.style.Theme_Translucent_NoTitleBar );

		ActionUtils.with( overlayShowerDialog.getWindow(), window -> {
			// Removes the dim, so the activity behind keeps its normal brightness under the
			// translucent theme.
			window.clearFlags( WindowManager.LayoutParams.FLAG_DIM_BEHIND );
		});

		overlayShowerDialog.setCanceledOnTouchOutside( false );
		overlayShowerDialog.setContentView( R.layout.view_full_screen_overlay );
		// Back cancels only when the descriptor allows it; touches outside never cancel.
		overlayShowerDialog.setCancelable( overlayDescriptor.isCancelable() );
		if (!overlayDescriptor.isCancelable()) {
			// back press on a non-cancelable overlay sends the user to the home screen
			overlayShowerDialog.setOnKeyListener(( dialog, keyCode, keyEvent ) -> {
				// Only the key release starts the home screen. The press and all other keys return
				// false and pass on.
				if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
					Intent startMain = new Intent( Intent.ACTION_MAIN );
					startMain.addCategory( Intent.CATEGORY_HOME );
					mainActivity.startActivity( startMain );
					return true;
				}
				else {
					return false;
				}
			});
		}

		// The stub must exist in view_full_screen_overlay; inflate replaces it and returns the
		// root of the descriptor's layout.
		ViewStub inflatedLayoutContainer = (ViewStub) overlayShowerDialog.getWindow().findViewById( R.id.full_screen_overlay_content_stub );
		inflatedLayoutContainer.setLayoutResource( overlayDescriptor.layoutId() );
		View inflatedView = inflatedLayoutContainer.inflate();
		// A null controller leaves the layout unbound. Observable.never() means no destroy signal
		// ever ends these bindings.
		if (controller != null) {
			controller.bind(
				mainActivity,
				inflatedView,
				viewModel,
				Observable.never()
			);
		}
		return overlayShowerDialog;
	}



}
