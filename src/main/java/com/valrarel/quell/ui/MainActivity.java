/*
 * Sets up and runs the main screen, which has a drawer and a toolbar. onCreate injects
 * dependencies through the application's DependencyInjector. It then either lets Android restore
 * the previous UI or asks NavigationCoordinator to build the UI again, and records in
 * loadedSuccessfully whether that build finished. The flag is saved with the instance state and
 * read back in onCreate and onRestoreInstanceState, which calls super only when the last build had
 * finished. Lifecycle callbacks feed Rx subjects: the overlay and alert subscriptions made in
 * onStart end on onStopSignal, and the notification-action subscription made in onResume ends on
 * onPauseSignal. Back and Up presses go to the drawer first, then to QuellFragmentManager or
 * NavigationCoordinator.
 */
package com.valrarel.quell.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.valrarel.quell.QuellEnvironment;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.injection.ActivityComponent;
import com.valrarel.quell.injection.DependencyInjector;
import com.valrarel.quell.localnotifications.NotificationActionHandler;
import com.valrarel.quell.pushnotifications.PushNotificationService;
import com.valrarel.quell.rx.RxUnit;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.alert.AlertShower;
import com.valrarel.quell.ui.mainmenu.MainMenuViewController;
import com.valrarel.quell.ui.mainmenu.MainMenuViewModel;
import com.valrarel.quell.ui.overlay.FullScreenOverlayShower;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class MainActivity extends AppCompatActivity {

    private static final String TAG = MainActivity.class.getSimpleName();

    @Inject
    MainMenuViewController mainMenuViewController;

    @Inject
    MainMenuViewModel mainMenuViewModel;

    @Inject
    NavigationCoordinator navigationCoordinator;

    @Inject
    QuellFragmentManager quellFragmentManager;

    @Inject
    FullScreenOverlayShower fullScreenOverlayShower;

    @Inject
    AlertShower alertShower;

    @Inject
    NotificationActionHandler notificationActionHandler;

    @Inject
    AppContext appContext;

    @Inject
    QuellEnvironment quellEnvironment;

    @Inject
    PushNotificationService pushNotificationService;

    /**
     * Emits true from each onPause. It ends the notification-action subscription made in onResume
     * and is passed to the main menu controller's bind.
     */
    private PublishSubject<Boolean> onPauseSignal = PublishSubject.create();
    /**
     * Emits true from each onStop, which ends the overlay and alert subscriptions made in onStart.
     * Other code can listen through onStopSignal().
     */
    private PublishSubject<Boolean> onStopSignal = PublishSubject.create();
    /**
     * Emits one RxUnit per tap on the help item. Listeners get it only through
     * helpMenuItemSelectedSignal().
     */
    private PublishSubject<RxUnit> helpMenuItemSelectedSignal = PublishSubject.create();

    private ActivityComponent activityComponent;
    private DrawerLayout drawerLayout;
    /**
     * Stays null until onCreateOptionsMenu runs. Until then showHelpIcon only stores the wanted
     * state, and onPrepareOptionsMenu applies it later.
     */
    private MenuItem helpMenuItem;
    private boolean showHelpIcon = false;
    /**
     * True only when the saved state says the last UI build finished and, in onCreate, the app
     * context is initialized and the fragment stack is not empty. It gates
     * super.onRestoreInstanceState.
     */
    private boolean allowInstanceRestore = false;
    /**
     * Set to true by NavigationCoordinator's initialize callback, and carried across recreation
     * under the "loadedSuccessfully" key.
     */
    private boolean loadedSuccessfully = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The theme is set before super.onCreate and setContentView so that it applies to every
        // view this activity inflates.
        setTheme(R.style.BaseTheme);

        // Injection comes before super.onCreate so that the component and every injected field are
        // ready while the framework recreates saved state.
        activityComponent = ((DependencyInjector) getApplication()).buildActivityComponent(this);
        activityComponent.inject(this);

        super.onCreate(savedInstanceState);
        logLifecycleEvent("onCreate");

        Timber.d("In MainActivity onCreate with savedInstanceState: " + savedInstanceState);

        // Three cases. With no bundle, the UI starts over. With a bundle whose key is false or
        // missing (getBoolean defaults to false), allowInstanceRestore stays false. With a bundle
        // whose key is true, restoring is allowed, subject to the check below.
        if (savedInstanceState == null) {
            Timber.d("State's been cleared, so need to start over");
            allowInstanceRestore = false;
            loadedSuccessfully = false;
        } else {
            loadedSuccessfully = savedInstanceState.getBoolean("loadedSuccessfully", false);
            if (loadedSuccessfully) {
                Timber.d("Allow Android to restore state");
                allowInstanceRestore = true;
            } else {
                Timber.d("Provided with instance state, but that state wasn't very good so start over");
            }
        }

        setContentView(R.layout.activity_main);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Locking the drawer closed stops the user from swiping it open. onOptionsItemSelected can
        // still open it in code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        // All three checks must pass to keep the restored UI. For example, if the saved state says
        // the UI loaded but the fragment stack is empty, the else branch rebuilds the UI and
        // clears allowInstanceRestore.
        if (allowInstanceRestore && appContext.isInitialized() && quellFragmentManager.hasFragmentInStack()) {
            // no need to re-initialize
            allowInstanceRestore = true;
            Timber.i("No need to re-initialize (using NavigationCoordinator). allowInstanceRestore: %b, appContext.initialized(): %b", allowInstanceRestore, appContext.isInitialized());
        } else {
            Timber.i("Ask the navigationCoordinator to initialize the UI (allowInstanceRestore: %b, savedInstanceState is null: %b, appContext initialized: %b, has fragment: %b)",
                allowInstanceRestore, savedInstanceState == null, appContext.isInitialized(), quellFragmentManager.hasFragmentInStack()
            );
            // loadedSuccessfully stays false until this callback fires. If the activity is
            // recreated before then, the saved state makes the next instance rebuild instead of
            // restore.
            navigationCoordinator.initialize(this, () -> {
                // Sets this flag when the "initialize" callback has fired
                Timber.d("Finished initializing UI (marked loadedSuccessfully as true)");
                loadedSuccessfully = true;
            });
            // Clearing the flag makes onRestoreInstanceState skip super, so the framework does not
            // lay old view state over the UI the coordinator is building.
            allowInstanceRestore = false;
        }

        if (quellEnvironment.isRunningTests()) {
            prepareForTesting();
        }

        // A debug build adds the "dev" tag and a developer build adds "staging"; any other build
        // adds no tag. Registration is updated on every create outside tests.
        if (!quellEnvironment.isRunningTests()) {
            if (quellEnvironment.isDebug()) {
                pushNotificationService.addTag("dev");
            } else if (quellEnvironment.isDeveloperBuild()) {
                pushNotificationService.addTag("staging");
            }

            pushNotificationService.updateRegistration();
        }

        // The launching intent is handled once. The activity's intent is then swapped for a copy
        // with ACTION_MAIN, so later getIntent() calls in this instance no longer carry the
        // original action.
        notificationActionHandler.handleIntent(getIntent());
        Intent intent = new Intent(getIntent());
        intent.setAction(Intent.ACTION_MAIN);
        setIntent(intent);
    }

    public Observable<Boolean> onStopSignal() {
        return onStopSignal;
    }

    /**
     * Applies the change at once if the menu exists. Otherwise the stored flag is applied when
     * onPrepareOptionsMenu runs.
     */
    public void showHelpIcon(boolean showHelpIcon) {
        this.showHelpIcon = showHelpIcon;

        if (helpMenuItem != null) {
            helpMenuItem.setVisible(showHelpIcon);
            helpMenuItem.setEnabled(showHelpIcon);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.main_activity_options_menu, menu);
        // Cached so that showHelpIcon and onPrepareOptionsMenu can toggle visibility without
        // looking the item up again.
        helpMenuItem = menu.findItem(R.id.help);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The framework calls onCreateOptionsMenu before onPrepareOptionsMenu, so helpMenuItem has
        // been set by this point.
        helpMenuItem.setVisible(showHelpIcon);
        helpMenuItem.setEnabled(showHelpIcon);
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        logLifecycleEvent("onSaveInstanceState " + outState);

        // This is the only custom value saved. onCreate and onRestoreInstanceState read it back
        // under the same key.
        outState.putBoolean("loadedSuccessfully", loadedSuccessfully);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        logLifecycleEvent("onRestoreInstanceState: " + savedInstanceState);

        // If we were in an "init" flow, no need to restore instances. Just let navigationCoordinator
        // continue with it's UI
        loadedSuccessfully = savedInstanceState.getBoolean("loadedSuccessfully", false);
        Timber.d("After restoring state, we know the last time the UI %s", loadedSuccessfully ? "was loaded successfully" : "had problems");

        // If either flag is false, the framework's saved view state is dropped and the UI that
        // NavigationCoordinator built stays as it is.
        if (allowInstanceRestore && loadedSuccessfully) {
            Timber.d("Going to restore state from saved");
            super.onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        logLifecycleEvent("onDestroy");
    }

    @Override
    protected void onStop() {
        super.onStop();
        logLifecycleEvent("onStop");
        // Ends every subscription tied to onStopSignal, including the ones onStart created.
        onStopSignal.onNext(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        logLifecycleEvent("onStart");

        // retry resubscribes after any error so one failure does not stop overlays while the
        // activity is started; takeUntil ends it at onStop, and the next onStart subscribes again.
        fullScreenOverlayShower.handleOverlays(this)
            .compose(RxUtils.logEvents("Full Screen Overlay Display"))
            .doOnError(throwable -> Timber.e(throwable, "Error handling overlays in MainActivity"))
            .retry()
            .takeUntil(onStopSignal())
            .subscribe(RxUtils.defaultObserver());

        // Same error and lifetime handling as the overlays above.
        alertShower.handleAlerts(this)
            .compose(RxUtils.logEvents("Alert Display"))
            .doOnError(throwable -> Timber.e(throwable, "Error handling alerts in MainActivity"))
            .retry()
            .takeUntil(onStopSignal())
            .subscribe(RxUtils.defaultObserver());
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        logLifecycleEvent("onRestart");
    }

    /**
     * Each step has its own try, so a failure to dismiss the keyguard still lets the keyboard be
     * hidden.
     */
    private void prepareForTesting() {
        //Unlock the screen
        Timber.d("preparing for testing");
        try {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            hideTheKeyboard();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hideTheKeyboard() {
        // close the keyboard, if present
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the content view's window token with no flags, which closes any soft keyboard shown
        // for this window.
        inputManager.hideSoftInputFromWindow(findViewById(android.R.id.content).getWindowToken(), 0);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Goes up a level when the coordinator can. Otherwise it opens the drawer, because the
            // drawer is locked closed against swipes.
            case android.R.id.home:
                if (navigationCoordinator.canGoUp()) {
                    navigationCoordinator.up();
                } else {
                    drawerLayout.openDrawer(Gravity.START);
                }
                return true;
            case R.id.help:
                // Returning true marks the tap as handled. Listeners act on it through
                // helpMenuItemSelectedSignal.
                helpMenuItemSelectedSignal.onNext(RxUnit.UNIT);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onNavigateUp() {
        // Unlike the home item in onOptionsItemSelected, this calls up() without first checking
        // canGoUp().
        navigationCoordinator.up();
        return true;
    }

    /**
     * Returns the component built in onCreate. It is null before onCreate runs.
     */
    public ActivityComponent getInjectorComponent() {
        return activityComponent;
    }

    @Override
    protected void onPause() {
        logLifecycleEvent("onPause");
        // The signal is emitted before super.onPause, so the subscriptions tied to it end while
        // the activity is still in the resumed state.
        onPauseSignal.onNext(true);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        logLifecycleEvent("onResume");

        // Runs on every resume, binding the menu again with the same onPauseSignal each time.
        mainMenuViewController.bind(
                drawerLayout,
                mainMenuViewModel,
                onPauseSignal
        );

        // retry resubscribes after an error. takeUntil ends the subscription on the next true from
        // onPauseSignal, and onPause only ever emits true.
        notificationActionHandler.handleNotificationActions()
                .compose(RxUtils.logEvents("Notification Navigation"))
                .doOnError(throwable -> Timber.e(throwable, "Error navigating in response to a notification in MainActivity"))
                .retry()
                .takeUntil(onPauseSignal.filter(b -> b))
                .subscribe(RxUtils.defaultObserver());
    }


    private void logLifecycleEvent(String event) {
        // identityHashCode tells activity instances apart in the logs, for example the old and new
        // instance across a recreation.
        Timber.d("%s %s (%d)",
                this.getClass().getSimpleName(),
                event,
                System.identityHashCode(this)
        );
    }

    @Override
    public void onBackPressed() {

        // The first match wins: an open drawer closes, then the fragment stack goes up, then the
        // app goes to the dashboard, and only then does the default back behaviour, which can
        // finish the activity, run.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawers();
        } else if (quellFragmentManager.canGoUp()) {
            quellFragmentManager.up(this);
        } else if (quellFragmentManager.shouldGoBackToDashboard()) {
            // navigateToDashboard returns an Observable, so nothing happens until it is subscribed
            // here.
            navigationCoordinator.navigateToDashboard().subscribe(RxUtils.defaultObserver());
        } else {
            super.onBackPressed();
        }
    }

    public Observable<RxUnit> helpMenuItemSelectedSignal() {
        // asObservable hides the subject, so callers can listen but cannot emit.
        return helpMenuItemSelectedSignal.asObservable();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        logLifecycleEvent(String.format("onNewIntent (%s)", intent));
        // A new intent goes to the same handler as the launching intent in onCreate, but it is not
        // rewritten to ACTION_MAIN.
        notificationActionHandler.handleIntent(intent);
    }
}
