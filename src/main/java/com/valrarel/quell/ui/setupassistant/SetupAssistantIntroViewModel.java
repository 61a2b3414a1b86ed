/*
 * Holds the continue command for the setup assistant intro step. Observable.defer delays calling
 * handleSetupAssistantIntroContinue until the command's observable is subscribed, and calls it
 * again for each subscription. Without defer, the coordinator would be called once, while the view
 * model is being constructed.
 */
package com.valrarel.quell.ui.setupassistant;

import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.util.UserCommand;

import javax.inject.Inject;

import rx.Observable;

public class SetupAssistantIntroViewModel
{

    private final NavigationCoordinator navigationCoordinator;
    private UserCommand<Void> continueUserCommand;

    @Inject
    public SetupAssistantIntroViewModel(NavigationCoordinator navigationCoordinator)
    {
        this.navigationCoordinator = navigationCoordinator;
        continueUserCommand = new UserCommand<Void>()
                .command(new RxCommand(Observable.defer(navigationCoordinator::handleSetupAssistantIntroContinue)));
    }

    public UserCommand<Void> continueUserCommand()
    {
        return continueUserCommand;
    }
}
