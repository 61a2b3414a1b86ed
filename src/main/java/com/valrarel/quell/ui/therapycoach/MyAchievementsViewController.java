/*
 * Binds the achievements summary card: a progress label with bold numbers, a grid of achievement
 * icons and a button for the full list. bind() first attaches the three views through ButterKnife.
 * It then subscribes each one to a view model signal or command until unbindSignal fires. Each new
 * icon list rebuilds the icon area from scratch as two centred rows of ImageViews.
 */
package com.valrarel.quell.ui.therapycoach;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityViewController;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class MyAchievementsViewController implements ActivityViewController<MyAchievementsViewModel> {

    @Inject
    public MyAchievementsViewController() {
    }

    @BindView(R.id.achievement_icons)
    LinearLayout achievementIconsLayout;

    @BindView(R.id.achievements_progress_label)
    TextView achievementsProgressLabel;
    
    @BindView(R.id.view_achievements_button)
    Button viewAchievementsButton;

    @Override
    public void bind(Activity activity, View view, MyAchievementsViewModel viewModel, Observable<?> unbindSignal) {
        ButterKnife.bind(this, view);

        RxUtils.bindTextView(viewModel.achievementProgressLabelSignal(), achievementsProgressLabel, unbindSignal);

        RxUtils.bindViewUpdate(viewModel.achievementIconsSignal(), view, unbindSignal, imageList -> {
            // Old rows are dropped so that repeated updates replace the icons instead of stacking
            // more rows.
            achievementIconsLayout.removeAllViews();

            // One dimension value serves as the horizontal gap on both sides of each icon and as
            // the gap below the first row.
            int margin = (int) view.getResources().getDimension(R.dimen.smaller_margin);

            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            rowParams.setMargins(0, 0, 0, margin);

            LinearLayout oneRow = new LinearLayout(view.getContext());
            oneRow.setTag("Achievements Icons Row 1");

            LinearLayout anotherRow = new LinearLayout(view.getContext());
            anotherRow.setTag("Achievements Icons Row 2");

            oneRow.setGravity(Gravity.CENTER);
            // Only the first row gets rowParams, so its bottom margin separates the two rows; the
            // second row keeps default layout params.
            oneRow.setLayoutParams(rowParams);
            anotherRow.setGravity(Gravity.CENTER);

            // The split needs at least seven ids: indices 0 to 3 go in the top row and 4 to 6 in
            // the second. A shorter list makes subList throw IndexOutOfBoundsException, and ids
            // past index 6 are not shown.
            List<Integer> rowOneList = imageList.subList(0, 4);
            List<Integer> rowTwoList = imageList.subList(4, 7);

            for (Integer imageRef : rowOneList) {
                // Each entry is a drawable resource id, loaded with the activity as context.
                Drawable image = ContextCompat.getDrawable(activity, imageRef);
                ImageView imageView = new ImageView(activity);
                LinearLayout.LayoutParams imageLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                imageLayoutParam.setMargins(margin, 0, margin, 0);
                imageView.setLayoutParams(imageLayoutParam);
                imageView.setImageDrawable(image);
                oneRow.addView(imageView);
            }

            for (Integer imageRef : rowTwoList) {
                Drawable image = ContextCompat.getDrawable(activity, imageRef);
                ImageView imageView = new ImageView(activity);
                LinearLayout.LayoutParams imageLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                imageLayoutParam.setMargins(margin, 0, margin, 0);
                imageView.setLayoutParams(imageLayoutParam);
                imageView.setImageDrawable(image);
                anotherRow.addView(imageView);
            }

            achievementIconsLayout.addView(oneRow);
            achievementIconsLayout.addView(anotherRow);
        });

        // Ties the button to viewAllAchievementsCommand, whose action defers to
        // NavigationCoordinator.handleNavigateToMyAchievementsDetailScreen.
        RxUtils.bindCommand(viewModel.viewAllAchievementsCommand(), viewAchievementsButton, unbindSignal);

    }
}
