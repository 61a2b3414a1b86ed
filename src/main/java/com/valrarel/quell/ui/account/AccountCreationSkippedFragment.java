/*
 * Shows the warning screen for a user who skips account creation, and wires its skip and register
 * buttons to the view model. Fields are injected in onCreate before onCreateView reads them. The
 * controller binding lasts until lifecycleSignal emits.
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

public class AccountCreationSkippedFragment extends QuellFragment {

    public static AccountCreationSkippedFragment newInstance() {
        return new AccountCreationSkippedFragment();
    }

    @Inject
    AccountCreationSkippedViewController accountCreationSkippedViewController;

    @Inject
    AccountCreationSkippedViewModel accountCreationSkippedViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate and precede onCreateView, which hands both fields to
        // ViewControllers.bind.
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
                accountCreationSkippedViewController,
                rootView,
                accountCreationSkippedViewModel,
                lifecycleSignal()
        );
    }

    @Override
    protected int getActionBarTitleId() {
        return R.string.account_skip_screen_title;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_skip_create_account;
    }

}
