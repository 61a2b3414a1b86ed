/*
 * Wires the therapy coach screen. bind() attaches its view fields and links the close and help
 * buttons to view-model commands. It adds each tile fragment from the view model into the tile
 * container through the host fragment's child fragment manager, and it binds the viewed-at update
 * signal, all tied to the lifecycle signal.
 */
package com.valrarel.quell.ui.therapycoach;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityFragmentViewController;
import com.valrarel.quell.ui.QuellFragment;

import javax.inject.Inject;

import rx.Observable;

public class TherapyCoachViewController implements
        ActivityFragmentViewController<TherapyCoachViewModel> {

    @BindView(R.id.cancel_button)
    ImageButton closeButton;

    @BindView(R.id.tile_container_view)
    LinearLayout tileContainerView;

    @BindView(R.id.therapy_coach_help_button)
    ImageButton helpButton;

    @Inject
    public TherapyCoachViewController() {
    }

    @Override
    public void bind(
            QuellFragment fragment,
            Activity activity,
            View view,
            TherapyCoachViewModel viewModel,
            Observable<?> lifecycleSignal) {

        ButterKnife.bind(this, view);

        RxUtils.bindUserCommand(viewModel.closeButtonCommand(), closeButton, lifecycleSignal);

        RxUtils.bindUserCommand(viewModel.showInfoButtonCommand(), helpButton, lifecycleSignal);

        RxUtils.bindViewUpdate(viewModel.tileViewsSignal(), view, lifecycleSignal,
                quellFragments -> {
                    // Each tile is tagged with its class's simple name and added only when no
                    // fragment with that tag is already in the child fragment manager, so a later
                    // emission does not add committed tiles again.
                    FragmentManager fragmentManager = fragment.getChildFragmentManager();
                    for (int i = 0; i < quellFragments.size(); i++) {
                        QuellFragment item = quellFragments.get(i);
                        Fragment fragmentExisting =
                                fragmentManager.findFragmentByTag(item.getClass().getSimpleName());
                        if (fragmentExisting == null) {
                            FragmentTransaction quellBatteryStatusFragmentTransaction = fragmentManager.beginTransaction();
                            quellBatteryStatusFragmentTransaction.add(
                                    tileContainerView.getId(), item, item.getClass().getSimpleName());
                            // commit() schedules the transaction instead of running it at once, so
                            // the tile is not yet attached when the loop moves on.
                            quellBatteryStatusFragmentTransaction.commit();
                        }
                    }
                });

        RxUtils.bindSignalToView(
                viewModel.updateTherapyCoachViewedAt(),
                view,
                lifecycleSignal);
    }
}
