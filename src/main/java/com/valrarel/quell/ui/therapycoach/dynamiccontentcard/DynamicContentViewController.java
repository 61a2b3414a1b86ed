/*
 * Shows the current dynamic content card inside a fragment's layout. bind() attaches the view
 * field, then subscribes to the view model's card signal and puts each emitted fragment into that
 * layout through a child-fragment transaction, until the unbind signal fires.
 */
package com.valrarel.quell.ui.therapycoach.dynamiccontentcard;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityFragmentViewController;
import com.valrarel.quell.ui.QuellFragment;

import javax.inject.Inject;

import rx.Observable;

public class DynamicContentViewController implements ActivityFragmentViewController<DynamicContentViewModel> {

    @BindView(R.id.dynamic_content_layout)
    LinearLayout dynamicContentLayout;

    @Inject
    public DynamicContentViewController() {

    }

    @Override
    public void bind(QuellFragment containingFragment, Activity activity, View fragmentRootView, DynamicContentViewModel viewModel, Observable<?> unbindSignal) {
        // If the activity is already finishing, nothing is bound, so no fragment transactions are
        // started against it.
        if (activity.isFinishing()) {
            return;
        }
        // This must run before the subscription, because the callback reads dynamicContentLayout's
        // id.
        ButterKnife.bind(this, fragmentRootView);

        RxUtils.bindViewUpdate(
                viewModel.activeCardSignal(),
                fragmentRootView,
                unbindSignal,
                dynamicContentFragment -> {
                    FragmentTransaction transaction = containingFragment.getChildFragmentManager().beginTransaction();
                    // replace removes any earlier card fragment in the same container, so only one
                    // card is shown at a time.
                    transaction.replace(dynamicContentLayout.getId(), dynamicContentFragment);
                    // commit() schedules the transaction rather than running it immediately.
                    transaction.commit();
                });
    }

}
