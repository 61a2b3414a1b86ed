/*
 * Hosts the notification settings screen by injecting a view model and a view controller in
 * onCreate, then binding them to the content view the superclass builds in onCreateView. Both
 * fields are read during binding, so injection has to happen before the view is created. The
 * layout and action bar title come from the two resource-id overrides.
 */
package com.valrarel.quell.ui.settings.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;

import javax.inject.Inject;

public class SettingsNotificationsFragment extends QuellFragment {
    @Inject
    SettingsNotificationsViewModel viewModel;
    @Inject
    SettingsNotificationsViewController viewController;

    /**
     * Factory method that attaches an empty arguments Bundle, so getArguments() returns that
     * bundle instead of null.
     */
    public static SettingsNotificationsFragment newInstance() {
        SettingsNotificationsFragment fragment = new SettingsNotificationsFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills viewModel and viewController; onCreateView reads both, so this must come before
        // it.
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View contentView = super.onCreateView(inflater, container, savedInstanceState);

        // The view returned by ViewControllers.bind becomes the fragment's view, and
        // lifecycleSignal() is passed along to the bindings.
        return ViewControllers.bind(getActivity(), viewController, contentView, viewModel, lifecycleSignal());
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_notification_settings;
    }

    @Override
    protected int getActionBarTitleId() {
        return R.string.settings_notifications_title;
    }
}
