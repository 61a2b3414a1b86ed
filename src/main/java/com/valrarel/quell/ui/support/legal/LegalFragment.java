/*
 * Shows the legal screen: once its dependencies are injected in onCreate, it marks the support
 * drawer item as selected and passes the base view, the injected view model and the lifecycle
 * signal to the controller, which fills the list.
 */
package com.valrarel.quell.ui.support.legal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;
import com.valrarel.quell.ui.mainmenu.MainMenuViewModel;

import javax.inject.Inject;

public class LegalFragment extends QuellFragment {

    @Inject
    LegalViewController legalViewController;
    @Inject
    LegalViewModel legalViewModel;
    @Inject
    MainMenuViewModel mainMenuViewModel;

    public static LegalFragment newInstance() {
        LegalFragment fragment = new LegalFragment();

        // The bundle is empty but set anyway, so getArguments() later returns a bundle rather than
        // null.
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onCreateView, which reads all three fields.
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);

        mainMenuViewModel.selectItem(R.id.drawer_support);

        // Whatever ViewControllers.bind returns becomes the fragment's root view.
        return ViewControllers.bind(legalViewController, view, legalViewModel, lifecycleSignal());
    }

    @Override
    protected int getActionBarTitleId() {
        return R.string.legal_title;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_legal;
    }
}
