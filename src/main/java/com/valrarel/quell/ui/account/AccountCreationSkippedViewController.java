/*
 * Ties the skip-warning layout to its view model. skip_button runs the command that marks the
 * account as skipped, and continue_button, held as registerButton, runs the command that goes
 * back. Both bindings end when lifecycleSignal emits.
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

public class AccountCreationSkippedViewController implements ViewController<AccountCreationSkippedViewModel> {

    @BindView(R.id.skip_button)
    Button skipButton;

    @BindView(R.id.continue_button)
    Button registerButton;

    @Inject
    public AccountCreationSkippedViewController() {
    }

    @Override
    public void bind(
            View rootView,
            AccountCreationSkippedViewModel viewModel,
            Observable<?> lifecycleSignal
    ) {
        // Fills both Button fields; the bind calls below would get null buttons if this ran later.
        ButterKnife.bind(this, rootView);

        RxUtils.bindUserCommand(
                viewModel.acknowledgeSkippedAccountCreationWarningCommand(),
                skipButton,
                lifecycleSignal
        );

        RxUtils.bindUserCommand(
                viewModel.goBackCommand(),
                registerButton,
                lifecycleSignal
        );
    }

}
