/*
 * Binds the account settings screen. The list header holds an email-unconfirmed banner wired to a
 * resend-confirmation command whose success alerts are shown. List rows take title and detail text
 * by index. A footer in a separate frame holds a delete-account button, and its success alert is
 * followed by navigation. Both commands drive the progress HUD. Every binding is tied to
 * lifecycleSignal, and ButterKnife must bind the views before anything else.
 */
package com.valrarel.quell.ui.settings.account;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.ActivityViewController;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.ProgressHudShower;
import com.valrarel.quell.ui.alert.AlertShower;
import com.valrarel.quell.ui.list.ListViewUtils;
import com.valrarel.quell.ui.list.RowViewHolder;

import javax.inject.Inject;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

import static com.valrarel.quell.rx.RxUtils.bindConfirmableUserCommand;
import static com.valrarel.quell.rx.RxUtils.bindListViewCommand;
import static com.valrarel.quell.rx.RxUtils.bindSignalToView;
import static com.valrarel.quell.rx.RxUtils.bindTextView;
import static com.valrarel.quell.rx.RxUtils.bindViewUpdate;

public class SettingsAccountInfoViewController implements ActivityViewController<SettingsAccountInfoViewModel> {
    private final AlertShower alertShower;
    private final ProgressHudShower progressHudShower;
    private final NavigationCoordinator navigationCoordinator;

    /**
     * Both are set by ButterKnife.bind in bind, so the layout must provide R.id.listview and
     * R.id.framelayout.
     */
    @BindView(R.id.listview) ListView listView;
    @BindView(R.id.framelayout) FrameLayout framelayout;

    @Inject
    public SettingsAccountInfoViewController(AlertShower alertShower,
                                             ProgressHudShower progressHudShower,
                                             NavigationCoordinator navigationCoordinator) {
        this.alertShower = alertShower;
        this.progressHudShower = progressHudShower;
        this.navigationCoordinator = navigationCoordinator;
    }

    @Override
    public void bind(Activity activity, View containerView, SettingsAccountInfoViewModel viewModel, Observable<?> lifecycleSignal) {
        ButterKnife.bind(this, containerView);

        LayoutInflater layoutInflater = LayoutInflater.from(activity);

        // header
        View headerView = layoutInflater.inflate(R.layout.settings_account_info_header, listView, false /* attachToRoot */);
        // Unlike the single-pick screen, the header is added as selectable.
        listView.addHeaderView(headerView, "HEADER", true /* isSelectable */);

        // header -> email unconfirmed banner
        View emailUnconfirmedBannerView = headerView.findViewById(R.id.email_unconfirmed_banner);

        // The banner view acts as the trigger for the resend command, with confirmation shown
        // through alertShower.
        bindConfirmableUserCommand(viewModel.resendConfirmationEmailUserCommand(), emailUnconfirmedBannerView, alertShower, activity, lifecycleSignal);

        // Each execution yields an inner success signal, and every alert it emits is shown;
        // flatMap keeps overlapping executions from cancelling each other's alerts.
        bindSignalToView(viewModel.resendConfirmationEmailUserCommand().command().executionSignalsSignal()
                        .flatMap(successSignal ->
                                        successSignal.flatMap(alert -> {
                                            return alertShower.oneButtonAlert(alert, activity);
                                        })
                        ),
                headerView,
                lifecycleSignal
        );

        progressHudShower.showProgress(containerView, viewModel.resendConfirmationEmailUserCommand());

        // GONE takes the banner out of the header's layout rather than just hiding it.
        bindViewUpdate(viewModel.resendConfirmationEmailButtonHiddenSignal(), emailUnconfirmedBannerView, lifecycleSignal, hidden ->
                emailUnconfirmedBannerView.setVisibility(hidden ? View.GONE : View.VISIBLE));

        bindListViewCommand(viewModel.itemClickCommand(), listView, lifecycleSignal);

        // Rows are bound by index, and the view model supplies both text signals for each index.
        ListViewUtils.bindAdapter(listView, viewModel, lifecycleSignal, RowViewHolder.TitleDetailRow.class, (index, rowViewHolder) ->
            new CompositeSubscription(
                    bindTextView(viewModel.textForRowAtIndex(index), rowViewHolder.titleView, lifecycleSignal),
                    bindTextView(viewModel.detailTextForRowAtIndex(index), rowViewHolder.detailTextView, lifecycleSignal)
            )
        );

        // The footer is inflated against the list for layout params but placed in framelayout, not
        // added as a list footer.
        View footerView = layoutInflater.inflate(R.layout.settings_account_info_footer, listView, false /* attachToRoot */);
        framelayout.addView(footerView);
        // This lookup finds the button only because the footer was added to framelayout, which
        // lies inside containerView, on the line before.
        Button deleteAccountButton = containerView.findViewById(R.id.settings_account_info_delete_account_button);

        bindConfirmableUserCommand(viewModel.deleteAccountUserCommand(), deleteAccountButton, alertShower, activity, lifecycleSignal);

        // concatWith starts the account-deleted navigation only after the alert observable
        // completes. switchMap drops any earlier alert and navigation chain when a new alert
        // arrives.
        bindSignalToView(viewModel.deleteAccountUserCommand().command().executionSignalsSignal()
                        .flatMap(successSignal ->
                                        successSignal.switchMap(alert ->
                                                        alertShower.oneButtonAlert(alert, activity)
                                                                .concatWith(navigationCoordinator.handleAccountInfoAccountDeleted())
                                        )
                        ),
                containerView,
                lifecycleSignal
        );

        // The HUD follows the delete command the same way it follows the resend command.
        progressHudShower.showProgress(containerView, viewModel.deleteAccountUserCommand());
    }
}
