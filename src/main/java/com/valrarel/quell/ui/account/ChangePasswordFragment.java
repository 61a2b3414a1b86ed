/*
 * Hosts the change-password screen. onCreate injects the view controller and view model.
 * onCreateView inflates the layout and hands both, with the lifecycle signal, to
 * ViewControllers.bind. onPause hides the soft keyboard.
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

public class ChangePasswordFragment extends QuellFragment {


    @Inject
    ChangePasswordViewController viewController;
    @Inject
    ChangePasswordViewModel viewModel;


    public static ChangePasswordFragment newInstance() {
        return new ChangePasswordFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onCreateView reads viewController and viewModel;
        // otherwise both would still be null at bind time.
        getInjectorComponent().inject(this);
    }


    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_change_password;
    }


    @Override
    protected int getActionBarTitleId() {
        return R.string.change_password_title;
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment returns the view and the container attaches
        // it itself.
        View rootView = inflater.inflate(R.layout.fragment_change_password, container, false);
        // lifecycleSignal becomes the controller's cancel signal, so the subscriptions it ends
        // with takeUntil stop with the fragment's lifecycle.
        return ViewControllers.bind(
                getActivity(),
                viewController,
                rootView,
                viewModel,
                lifecycleSignal()
        );
    }


    @Override
    public void onPause() {
        super.onPause();
        // getView is the root returned by onCreateView, used to hide the keyboard as the screen
        // leaves the foreground.
        ViewControllers.hideKeyboard(getActivity(), getView());
    }
}
