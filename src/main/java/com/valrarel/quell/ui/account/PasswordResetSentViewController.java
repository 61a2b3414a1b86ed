/*
 * Binds the continue button of the sent screen to the view model's sign-in command. bind first
 * looks up the button in the given view, then wires it to the command together with
 * lifecycleSignal.
 */
package com.valrarel.quell.ui.account;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ViewController;

import javax.inject.Inject;

import rx.Observable;

public class PasswordResetSentViewController implements ViewController<PasswordResetSentViewModel> {

    /**
     * The field is filled from the continue_button view by ButterKnife.bind and is null before
     * that call.
     */
    @BindView(R.id.continue_button) Button signInButton;

    @Inject
    public PasswordResetSentViewController() {}

    @Override
    public void bind(View view, PasswordResetSentViewModel viewModel, Observable<?> lifecycleSignal) {
        ButterKnife.bind(this, view);

        // on init
        {
            // Depends on ButterKnife.bind above having filled signInButton; lifecycleSignal is
            // passed along so the binding is tied to the view's lifecycle.
            RxUtils.bindCommand(viewModel.handleSignInButtonCommand(), signInButton, lifecycleSignal);
        }
    }


}
