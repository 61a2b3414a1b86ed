/*
 * Shows the device information screen. Dagger fills the view model and view controller fields in
 * onCreate. onCreateView then inflates the device layout and passes the view, the model and the
 * fragment lifecycle signal to ViewControllers.bind, whose returned view becomes the fragment's
 * view.
 */
package com.valrarel.quell.ui.support.device;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;

import javax.inject.Inject;

public class DeviceFragment extends QuellFragment {
    public static DeviceFragment newInstance() {
        final DeviceFragment fragment = new DeviceFragment();

        final Bundle bundle = new Bundle();

        fragment.setArguments(bundle);

        return fragment;
    }

    @Inject
    DeviceViewModel deviceViewModel;

    @Inject
    DeviceViewController deviceViewController;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before onCreateView, because deviceViewModel and deviceViewController stay null
        // until this call fills them.
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.fragment_device, container, false);

        // lifecycleSignal() is passed through so the controller's text bindings follow the
        // fragment's lifecycle.
        return ViewControllers.bind(getActivity(), deviceViewController, view, deviceViewModel, lifecycleSignal());
    }

    @Override
    protected int
    getActionBarTitleId() {
        return R.string.device_title;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_device;
    }
}
