/*
 * Binds the account-created layout to its view model. ButterKnife looks up the continue button,
 * and then the button is tied to the view model's acknowledge command until lifecycleSignal emits.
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

public class AccountCreatedViewController implements ViewController<AccountCreatedViewModel> {

    @BindView(R.id.continue_button)
    Button letsGoButton;

    @Inject
    public AccountCreatedViewController() {
    }

    @Override
    public void bind(
            View rootView,
            AccountCreatedViewModel viewModel,
            Observable<?> lifecycleSignal
    ) {
        // Must run first, because letsGoButton stays null until ButterKnife assigns it.
        ButterKnife.bind(this, rootView);

        RxUtils.bindUserCommand(
                viewModel.acknowledgeConfirmationEmailReminderCommand(),
                letsGoButton,
                lifecycleSignal
        );
    }

}
