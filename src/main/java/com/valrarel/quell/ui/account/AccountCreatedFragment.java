/*
 * Shows the screen that confirms an account was created, and wires its one button to the view
 * model through an injected view controller. Dagger fills both fields in onCreate, which Android
 * runs before onCreateView, so the binding there can rely on them. ViewControllers.bind then
 * attaches the controller to the root view supplied by the base class until lifecycleSignal emits.
 */
package com.valrarel.quell.ui.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;

import javax.inject.Inject;

public class AccountCreatedFragment extends QuellFragment {

    /**
     * Takes no arguments, so the screen needs no Bundle state to start.
     */
    public static AccountCreatedFragment newInstance() {
        return new AccountCreatedFragment();
    }

    @Inject
    AccountCreatedViewController accountCreatedViewController;

    @Inject
    AccountCreatedViewModel accountCreatedViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come after super.onCreate and before onCreateView, because the bind call there
        // reads both injected fields.
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        return ViewControllers.bind(
                accountCreatedViewController,
                rootView,
                accountCreatedViewModel,
                lifecycleSignal()
        );
    }

    @Override
    protected int getActionBarTitleId() {
        return R.string.account_created_title;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_account_created;
    }

}
