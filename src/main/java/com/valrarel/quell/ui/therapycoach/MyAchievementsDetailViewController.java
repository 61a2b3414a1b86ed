/*
 * Renders the achievements detail list as one child card fragment per achievement inside a
 * LinearLayout. bind() attaches the layout through ButterKnife and subscribes to the view model's
 * list signal until unbindSignal fires. On each list it clears the old views and card fragments,
 * then adds a MyAchievementsDetailCardFragment for each item. Cards are tracked by the tags
 * my_achievements_card_0, _1 and so on, which is how the next update finds and removes them.
 */
package com.valrarel.quell.ui.therapycoach;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.achievements.AchievementInfo;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityFragmentViewController;
import com.valrarel.quell.ui.QuellFragment;

import javax.inject.Inject;

import rx.Observable;

public class MyAchievementsDetailViewController implements ActivityFragmentViewController<MyAchievementsDetailViewModel> {

    /**
     * Cards are tagged with this prefix plus a zero-based index.
     */
    private static final String CARD_TAG_PREFIX = "my_achievements_card_";

    @Inject
    public MyAchievementsDetailViewController() {
    }

    @BindView(R.id.my_achievements_list)
    LinearLayout myAchievementsLayout;

    @Override
    public void bind(QuellFragment fragment, Activity activity, View view, MyAchievementsDetailViewModel viewModel, Observable<?> unbindSignal) {

        ButterKnife.bind(this, view);

        RxUtils.bindViewUpdate(viewModel.listOfAchievementsSignal(), myAchievementsLayout, unbindSignal, achievementsList -> {
            myAchievementsLayout.removeAllViewsInLayout();
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            // Applying queued transactions first lets findFragmentByTag see cards added by the
            // previous update, whose commits may still be pending.
            fragmentManager.executePendingTransactions();
            FragmentTransaction removal = fragmentManager.beginTransaction();
            Fragment oldCard;
            // Scans indices upward and stops at the first missing tag, so it relies on the tags
            // being numbered without gaps. For example, after a list of three it removes _0, _1
            // and _2 and stops at _3.
            for (int i = 0; (oldCard = fragmentManager.findFragmentByTag(CARD_TAG_PREFIX + i)) != null; i++) {
                removal.remove(oldCard);
            }
            removal.commit();
            int cardIndex = 0;
            for (AchievementInfo info : achievementsList) {
                // Each card gets its own transaction, queued after the removal commit, so the old
                // cards go before the new ones arrive. An empty list leaves the layout with no
                // cards.
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                MyAchievementsDetailCardFragment achievementCardFragment = MyAchievementsDetailCardFragment.newInstance(info);
                transaction.add(myAchievementsLayout.getId(), achievementCardFragment, CARD_TAG_PREFIX + cardIndex++);
                transaction.commit();
            }
        });
    }
}
