/*
 * Ties the navigation drawer to MainMenuViewModel. The developer row's visibility and the checked
 * row follow the model's signals, and a tap on a row closes the drawer and hands the MenuItem to
 * the model's item-selected command. The tap listener exists only while the selected-id signal is
 * subscribed.
 */
package com.valrarel.quell.ui.mainmenu;

import android.view.MenuItem;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.navigation.NavigationView;
import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ViewController;

import javax.inject.Inject;

import rx.Observable;

public class MainMenuViewController implements ViewController<MainMenuViewModel> {

    private static final String TAG = MainMenuViewController.class.getSimpleName();

    @Inject
    public MainMenuViewController() {
    }

    @BindView(R.id.navigation_view)
    NavigationView navigationView;

    @Override
    public void bind(View view, MainMenuViewModel viewModel, Observable<?> viewIsOnSignal) {

        // Must run first: navigationView stays null until ButterKnife fills it from the bound
        // view.
        ButterKnife.bind(this, view);

        // A null tint list makes the drawer icons keep their own colours instead of a shared tint.
        navigationView.setItemIconTintList(null);

        MenuItem developerItem = navigationView.getMenu().findItem(R.id.drawer_developer);

        RxUtils.bindViewUpdate(viewModel.developerRowVisibleSignal(), view, viewIsOnSignal, developerItem::setVisible);

        RxUtils.bindViewUpdate(viewModel.selectedItemIdSignal()
                        .doOnSubscribe(() -> {
                            navigationView.setNavigationItemSelectedListener(menuItem -> {
                                // The bound root view must be a DrawerLayout; any other type
                                // throws ClassCastException on the first tap.
                                DrawerLayout rootDrawerLayout = (DrawerLayout) view;
                                rootDrawerLayout.closeDrawers();
                                viewModel.itemSelectedCommand().execute(menuItem);
                                // Returning true lets the navigation view mark the tapped item as
                                // selected; the checked row is also set from selectedItemIdSignal.
                                return true;
                            });
                        })
                        .doOnUnsubscribe(() -> {
                            // clean up so that we don't leak rx lambda
                            navigationView.setNavigationItemSelectedListener(null);
                        }),
                view, viewIsOnSignal, navigationView::setCheckedItem
        );
    }
}
