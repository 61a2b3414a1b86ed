/*
 * Fragment for the device pairing settings screen. It injects its view model and controller in
 * onCreate. It reuses the settings layout, so the controller finds the ListView it binds, and it
 * lets the controller fill that view in onCreateView.
 */
package com.valrarel.quell.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;

import javax.inject.Inject;

public class SettingsPairingFragment extends QuellFragment {

    @Inject SettingsPairingViewModel settingsPairingViewModel;
    @Inject SettingsPairingViewController settingsPairingViewController;

    /**
     * The declared return type is the QuellFragment base, so callers can treat it like any other
     * screen.
     */
    public static QuellFragment newInstance() {
        SettingsPairingFragment fragment = new SettingsPairingFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Returns whatever ViewControllers.bind gives back rather than the inflated view itself.
        return ViewControllers.bind(getActivity(), settingsPairingViewController, view, settingsPairingViewModel, lifecycleSignal());
    }

    @Override
    protected int getActionBarTitleId() {
        return R.string.pairing_header;
    }

    @Override
    protected int getFragmentLayoutId() {
        // This layout supplies the R.id.listview ListView that SettingsPairingViewController binds
        // with @BindView.
        return R.layout.fragment_settings;
    }
}
