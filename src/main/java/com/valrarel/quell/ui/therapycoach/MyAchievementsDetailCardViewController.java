/*
 * Binds the achievement detail card's views to its view model. ButterKnife first fills the
 * annotated view fields from the given view. RxUtils then ties each view-model signal to a widget
 * for as long as the lifecycle observable allows. The info signal sets the icon, texts and
 * colours, and three more signals drive the button's tap command, label and visibility. The view
 * model must already be initialised, since its signals are null before init.
 */
package com.valrarel.quell.ui.therapycoach;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityViewController;

import javax.inject.Inject;

import rx.Observable;

public class MyAchievementsDetailCardViewController implements ActivityViewController<MyAchievementsDetailCardViewModel> {

    @BindView(R.id.achievement_icon) ImageView icon;
    @BindView(R.id.achievement_title) TextView title;
    @BindView(R.id.achievement_body) TextView body;
    @BindView(R.id.achievement_button) TextView button;
    @BindView(R.id.separator) View separator;

    @Inject
    public MyAchievementsDetailCardViewController() {
    }

    @Override
    public void bind(Activity activity,
                     View view,
                     MyAchievementsDetailCardViewModel myAchievementsDetailCardViewModel,
                     Observable<?> lifecycle) {
        // Must run before the subscriptions below, which use the fields it fills.
        ButterKnife.bind(this, view);

        RxUtils.bindViewUpdate(myAchievementsDetailCardViewModel.achievementInfoSignal(), view, lifecycle, achievementInfo -> {
            // The resource id must name a drawable, or the lookup throws.
            icon.setImageDrawable(view.getResources().getDrawable(achievementInfo.iconResourceId()));
            title.setText(achievementInfo.title());
            body.setText(achievementInfo.body());

            separator.setTag(achievementInfo.title());

            // Each branch sets both colours, so a recycled view never keeps colours from a
            // previous state.
            if (achievementInfo.dateAchieved() != null) {
                //achieved
                title.setTextColor(view.getResources().getColor(R.color.primary_brand_color));
                body.setTextColor(view.getResources().getColor(R.color.secondary_brand_color));
            } else {
                //not achieved yet
                title.setTextColor(view.getResources().getColor(R.color.primary_light_gray));
                body.setTextColor(view.getResources().getColor(R.color.primary_medium_gray));
            }

        });

        RxUtils.bindCommand(myAchievementsDetailCardViewModel.achievementDestinationCommand(), button, lifecycle);
        RxUtils.bindTextView(myAchievementsDetailCardViewModel.achievementButtonTextSignal(), button, lifecycle);
        RxUtils.bindVisibility(myAchievementsDetailCardViewModel.achievementButtonVisibilitySignal(), button, lifecycle);
    }

}
