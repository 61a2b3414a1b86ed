/*
 * Settings screen fragment that injects its collaborators in onCreate and wires the view in
 * onCreateView. It marks the settings entry in the main menu, hands the view, view model and
 * lifecycle signal to the view controller, and restores the list scroll state captured in onPause.
 * The order matters: injection must finish before onCreateView reads the injected fields, and the
 * state is restored only after binding has filled the list.
 */
package com.valrarel.quell.ui.settings;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;
import com.valrarel.quell.ui.mainmenu.MainMenuViewModel;
import com.valrarel.quell.util.ActionUtils;

import javax.inject.Inject;

public class SettingsFragment extends QuellFragment {

    @BindView(R.id.listview) ListView listView;

    @Inject MainMenuViewModel mainMenuViewModel;
    @Inject SettingsViewModel settingsViewModel;
    @Inject SettingsViewController settingsViewController;
    /**
     * Null until the first onPause. It lives only on this fragment instance, so it survives view
     * recreation but is not written to the saved-instance Bundle.
     */
    private Parcelable listViewState;

    /**
     * Arguments are an empty Bundle; the screen takes no parameters.
     */
    public static SettingsFragment newInstance() {
        SettingsFragment fragment = new SettingsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, which dereferences all three injected fields.
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding the ListView here is required before the posted restore and onPause touch it.
        ButterKnife.bind(this, view);

        // Keeps the drawer highlight on the settings entry whenever this view is created.
        mainMenuViewModel.selectItem(R.id.drawer_settings);

        // The controller fills listView here, so the restore below has content to apply to.
        ViewControllers.bind(getActivity(), settingsViewController, view, settingsViewModel, lifecycleSignal());

        // listview state needs to be restored after the views are set up
        view.post(() -> {
            // Hands the saved state, which is null before the first pause, to the list's restore
            // method through ActionUtils.with.
            ActionUtils.with(listViewState, listView::onRestoreInstanceState);
        });

        return view;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    protected int getActionBarTitleId() {
        return R.string.settings_title;
    }

    @Override
    protected boolean displayMainMenu(){
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();

        // save list view state so it can be restored when the view is recreated
        listViewState = listView.onSaveInstanceState();
    }
}
