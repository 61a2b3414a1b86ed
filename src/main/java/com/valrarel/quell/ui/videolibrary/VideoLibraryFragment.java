/*
 * Hosts the video library screen. onCreate injects the view model, the view controller and the
 * main menu view model. onCreateView then inflates the base layout, marks the video library drawer
 * entry as selected, and hands the view to the controller through ViewControllers.bind together
 * with the fragment's lifecycle signal.
 */
package com.valrarel.quell.ui.videolibrary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;
import com.valrarel.quell.ui.mainmenu.MainMenuViewModel;

import javax.inject.Inject;

public class VideoLibraryFragment extends QuellFragment
{
    public static VideoLibraryFragment newInstance()
    {
        VideoLibraryFragment historyFragment = new VideoLibraryFragment();
        Bundle args = new Bundle();
        historyFragment.setArguments(args);
        return historyFragment;
    }

    @Inject
    VideoLibraryViewModel videoLibraryViewModel; // initialized by dagger

    @Inject
    VideoLibraryViewController videoLibraryViewController; // initialized by dagger

    @Inject
    MainMenuViewModel mainMenuViewModel; // initialized by dagger

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // This must run before onCreateView, which reads all three injected fields; they stay null
        // until this call.
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState)
    {
        final View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The entry is selected again each time the view is created, so coming back to this screen
        // marks it in the main menu once more.
        mainMenuViewModel.selectItem(R.id.drawer_video_library);
        return ViewControllers.bind(getActivity(),
                                    videoLibraryViewController,
                                    rootView,
                                    videoLibraryViewModel,
                                    lifecycleSignal());
    }

    /**
     * Returning true asks the base fragment to show the main menu on this screen.
     */
    @Override
    protected boolean displayMainMenu()
    {
        return true;
    }

    @Override
    protected int getFragmentLayoutId()
    {
        return R.layout.fragment_settings;
    }

    @Override
    protected int getActionBarTitleId()
    {
        return R.string.video_library_title;
    }
}
