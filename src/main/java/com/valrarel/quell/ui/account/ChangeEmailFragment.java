/*
 * Shows the change-email form. It inflates its layout itself in onCreateView and binds through the
 * overload of ViewControllers.bind that also takes the activity, which the controller needs for
 * showing alerts. The keyboard is hidden whenever the fragment pauses.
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

public class ChangeEmailFragment extends QuellFragment {

    public static ChangeEmailFragment newInstance() {
        return new ChangeEmailFragment();
    }

    @Inject
    ChangeEmailViewController viewController;

    @Inject
    ChangeEmailViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, which passes both injected fields to ViewControllers.bind.
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View rootView = inflater.inflate(R.layout.fragment_change_email, container, false);
        return ViewControllers.bind(getActivity(), viewController, rootView, viewModel, lifecycleSignal());
    }

    @Override
    public void onPause() {
        super.onPause();
        // getView returns the root that onCreateView returned, so the keyboard opened for the
        // email field is dismissed when the screen leaves the foreground.
        ViewControllers.hideKeyboard(getActivity(), getView());
    }

    @Override
    protected int getActionBarTitleId() {
        return R.string.change_email_title;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_change_email;
    }

}
