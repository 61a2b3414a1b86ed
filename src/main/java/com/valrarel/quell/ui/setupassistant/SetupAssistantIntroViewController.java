/*
 * Connects the intro screen's continue button to the view model's continue command. bind resolves
 * the button from the given view with ButterKnife, then passes the button, the command and the
 * termination signal to RxUtils, so the bound layout must contain continue_button.
 */
package com.valrarel.quell.ui.setupassistant;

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

public class SetupAssistantIntroViewController implements ActivityViewController<SetupAssistantIntroViewModel>
{

    @BindView(R.id.continue_button)
    Button continueButton;

    @Inject
    public SetupAssistantIntroViewController()
    {
    }

    @Override
    public void bind(Activity activity,
                     View view,
                     SetupAssistantIntroViewModel viewModel,
                     Observable<?> bindingTerminationSignal)
    {
        // Must come before the command binding, because continueButton is null until this runs.
        ButterKnife.bind(this, view);
        RxUtils.bindUserCommand(viewModel.continueUserCommand(), continueButton, bindingTerminationSignal);
    }
}
