/*
 * Base class for fragments hosted by MainActivity. It inflates and ButterKnife-binds the layout
 * the subclass names, sets up the support action bar on each resume, requests a screen orientation
 * once the view exists, and offers a signal that completes when the view is destroyed. Subclasses
 * supply layout and title ids and may override hooks for the up or menu button, the help icon,
 * orientation, action bar visibility and going up. The up-versus-menu choice depends on how many
 * entries the shared QuellFragmentManager holds when onResume runs. The injector component and the
 * help-tap signal both come from casting the host activity to MainActivity.
 */
package com.valrarel.quell.ui;

import static com.valrarel.quell.util.ActionUtils.with;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.injection.ActivityComponent;
import com.valrarel.quell.rx.RxUnit;

import rx.Observable;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public abstract class QuellFragment extends Fragment {

    public static String ONBOARDING_KEY = "onboarding";

    private final String TAG = this.getClass().getSimpleName();

    /**
     * onDestroyView pushes true into this subject, and lifecycleSignal turns the first such value
     * into completion. As a PublishSubject it gives nothing to subscribers that join after a value
     * was sent.
     */
    private final PublishSubject<Boolean> destroyViewSubject = PublishSubject.create();

    private void logLifecycleEvent(String event) {
    }

    /**
     * Layout resource inflated in onCreateView.
     */
    protected abstract @LayoutRes
    int getFragmentLayoutId();

    /**
     * String resource shown as the action bar title on resume; returning -1 leaves the current
     * title untouched.
     */
    protected abstract @StringRes
    int getActionBarTitleId();

    @Override
    public void onDestroyView() {
        logLifecycleEvent("onDestroyView");
        super.onDestroyView();
        // Each view destruction sends a value, but lifecycleSignal uses only the first one per
        // subscription.
        destroyViewSubject.onNext(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        logLifecycleEvent("onCreate");
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        logLifecycleEvent("onActivityCreated");
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        logLifecycleEvent("onCreateView");
        try {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            final View view = inflater.inflate(this.getFragmentLayoutId(), container, false);
            ButterKnife.bind(this, view);
            return view;
        } catch (Throwable e) {
            Timber.e(e, "Unable to create view");
        }
        return null;
    }

    protected ActivityComponent getInjectorComponent() {
        // Throws ClassCastException when the host activity is not a MainActivity.
        return ((MainActivity)getActivity()).getInjectorComponent();
    }

    @Override
    public void onResume() {
        logLifecycleEvent("onResume");
        super.onResume();
        final boolean hasParentFragment = getParentFragment() != null;

        if(hasParentFragment) {
            // nested fragments leave the action bar to their parent
            return;
        }
        with((MainActivity)getActivity(), activity -> {
            with(activity.getSupportActionBar(), actionBar -> {
                if (shouldDisplayActionBar()) {
                    actionBar.show();
                } else {
                    actionBar.hide();
                }

                // With more than one entry on the shared stack, a plain up arrow is shown
                // (indicator 0 selects the theme default). Otherwise, a fragment that overrides
                // displayMainMenu gets the hamburger icon, and any other root fragment gets no
                // home button.
                if (getInjectorComponent().quellFragmentManager().canGoUp()) {
                    actionBar.setDisplayHomeAsUpEnabled(true);
                    actionBar.setHomeAsUpIndicator(0);
                    actionBar.setHomeButtonEnabled(true);
                    actionBar.setLogo(R.color.transparent_black);
                } else if (displayMainMenu()) {
                    actionBar.setHomeAsUpIndicator(R.drawable.hamburger_menu);
                    actionBar.setDisplayHomeAsUpEnabled(true);
                    actionBar.setHomeButtonEnabled(true);
                } else {
                    actionBar.setLogo(R.color.transparent_black);
                    actionBar.setDisplayHomeAsUpEnabled(false);
                    actionBar.setHomeButtonEnabled(false);
                }

                if (getActionBarTitleId() != -1) {
                    setActionBarTitle(getActionBarTitleId());
                }
            });
            activity.showHelpIcon(hasInfoButton());
        });
    }

    /**
     * Override in subclass to display the main menu when fragment no longer has fragments to go back to.
     */
    protected boolean displayMainMenu() {
        return false;
    }

    /**
     * Returns true if a <i>?</i> should be displayed on the ActionBar. Overriding class is free to override.
     */
    protected boolean hasInfoButton() {
        return false;
    }

    /**
     * Default to portrait. Subclass is free to override.
     */
    protected int requestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Every fragment adds the main activity options menu; Android calls this only for
        // fragments that called setHasOptionsMenu(true).
        inflater.inflate(R.menu.main_activity_options_menu, menu);
    }

    protected Observable<RxUnit> helpMenuItemTappedSignal() {
        // Help taps come from the activity's menu, which all fragments share, not from this
        // fragment.
        return ((MainActivity) getActivity()).helpMenuItemSelectedSignal();
    }

    /**
     * By default, QuellFragments backup when the BACK button is tapped on the action bar.
     * Subclass is able to override as needed.
     *
     * @return true if QuellFragments should handle the tap on the BACK button / up.
     */
    public boolean shouldGoUp() {
        // QuellFragmentManager.up checks this on the top stack item. When it returns false,
        // nothing is popped and the item stays, so the subclass has to navigate on its own.
        return true;
    }

    protected boolean shouldDisplayActionBar() {
        // Read on every resume of a top-level fragment to show or hide the action bar.
        return true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        logLifecycleEvent("onHiddenChanged");
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onAttach(Activity activity) {
        logLifecycleEvent("onAttach");
        super.onAttach(activity);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        logLifecycleEvent("onViewCreated");
        super.onViewCreated(view, savedInstanceState);


        // While running tests the orientation is left alone. Otherwise each view creation requests
        // requestedOrientation(), which can cause a configuration change if it differs from the
        // current one.
        if(!getInjectorComponent().quellEnvironment().isRunningTests()) {
            Timber.d("onViewCreated, set orientation to %d", requestedOrientation());
            getActivity().setRequestedOrientation(requestedOrientation());
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        logLifecycleEvent("onViewStateRestored");
        Timber.d("onViewStateRestored: %s", savedInstanceState);
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        logLifecycleEvent("onSaveInstanceState");
        Timber.d("onSaveInstanceState: %s", outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        logLifecycleEvent("onStart");
        super.onStart();
    }

    @Override
    public void onPause() {
        logLifecycleEvent("onPause");
        super.onPause();
    }

    @Override
    public void onStop() {
        logLifecycleEvent("onStop");
        super.onStop();
    }

    @Override
    public void onDestroy() {
        logLifecycleEvent("onDestroy");
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        logLifecycleEvent("onDetach");
        super.onDetach();
    }

    public Observable<Void> lifecycleSignal() {
        // Completes without ever calling onNext, on the first destroyViewSubject value after
        // subscribing. ignoreElements drops the Boolean, and cast only fixes the type for callers.
        return destroyViewSubject
                .take(1)
                .ignoreElements()
                .cast(Void.class);
    }

    protected void setActionBarTitle(String title) {
        with((AppCompatActivity)getActivity(), activity -> {
            with(activity.getSupportActionBar(), actionBar -> {
                // Every title is prefixed with the action_bar_title_padding string.
                actionBar.setTitle(activity.getString(R.string.action_bar_title_padding) + title);
            });
        });
    }

    protected void setActionBarTitle(@StringRes int titleId) {
        // Resolves the id through getActivity(), so the fragment must be attached when this is
        // called.
        setActionBarTitle(getActivity().getString(titleId));
    }

}
