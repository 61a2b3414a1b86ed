package com.valrarel.quell.ui.deviceregistration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;

import javax.inject.Inject;

/**
 * Screen for registering the paired device with the maker: inside onboarding (transient) it can be
 * skipped and moves on to the next onboarding step, from settings it returns to settings.
 */
public class DeviceRegistrationFragment extends QuellFragment {

    /**
     * Key of the mode flag in the arguments bundle; read back by isTransient.
     */
    private static final String IS_TRANSIENT_ARG = "isTransient";

    @Inject DeviceRegistrationViewController viewController;
    @Inject DeviceRegistrationViewModel viewModel;

    /**
     * @param isTransient true inside onboarding, false when opened from settings
     */
    public static DeviceRegistrationFragment newInstance(boolean isTransient) {
        final DeviceRegistrationFragment fragment = new DeviceRegistrationFragment();
        final Bundle args = new Bundle();
        // The mode lives in the arguments rather than a field, so it is still there when the
        // system recreates the fragment.
        args.putBoolean(IS_TRANSIENT_ARG, isTransient);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must run before onCreateView, which reads viewController and viewModel.
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View contentView = super.onCreateView(inflater, container, savedInstanceState);

        // The mode is pushed before binding, since the bindings read it.
        viewModel.setOnboarding(isTransient());

        // Bindings last until lifecycleSignal fires. Binding needs the inflated contentView and
        // the mode already set.
        return ViewControllers.bind(getActivity(), viewController, contentView, viewModel, lifecycleSignal());
    }

    @Override
    public void onPause() {
        super.onPause();

        // The keyboard is hidden before leaving so it does not stay open over the next screen.
        ViewControllers.hideKeyboard(getActivity(), getView());
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_device_registration;
    }

    @Override
    protected int getActionBarTitleId() {
        return R.string.device_registration_title;
    }

    /**
     * Throws if the fragment was not built through newInstance, since getArguments would be null.
     */
    private boolean isTransient() {
        return getArguments().getBoolean(IS_TRANSIENT_ARG);
    }
}
