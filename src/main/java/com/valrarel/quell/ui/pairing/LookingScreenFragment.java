/*
 * Shows the pairing wait screen. It stores the pairing digits passed through newInstance and hands
 * them to the view model in onViewCreated. onResume starts pairing and shows a one-button alert if
 * the pairing stream errors. Meanwhile, three stacked images fade in one after another through a
 * chain of alpha animators that restarts itself until onPause sets the stop flag. onViewCreated
 * builds initialAnimator, which onResume starts; onPause halts the animation loop at the end of
 * its cycle and tells the view model to end the pairing stream.
 */
package com.valrarel.quell.ui.pairing;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.alert.AlertShower;
import com.valrarel.quell.ui.alert.ImmutableSingleButtonAlert;

import javax.inject.Inject;

import rx.functions.Action0;

import timber.log.Timber;

public class LookingScreenFragment extends QuellFragment {
    @BindView(R.id.looking_screen_animation_box)
    FrameLayout animationCell;

    @BindView(R.id.progress_indicator)
    View progressIndicator;

    @Inject
    LookingScreenViewModel viewModel;

    @Inject
    AlertShower alertShower;

    private final static String TAG = LookingScreenFragment.class.getSimpleName();

    private final int ANIMATION_STEP_TIME = 300;
    /**
     * First animator of the chain. Starting it runs the whole cycle, because each animator's end
     * starts the next one.
     */
    private ObjectAnimator initialAnimator;
    /**
     * Checked only when a cycle ends, so stopping lets the current cycle finish before the loop
     * halts. onResume clears it before restarting.
     */
    private boolean animationStopped = false;

    /**
     * The digits travel in the arguments Bundle under the "digits" key, which onViewCreated reads
     * back, so they survive the fragment being re-created.
     */
    public static LookingScreenFragment newInstance(String pairingDigits) {
        LookingScreenFragment fragment = new LookingScreenFragment();
        Bundle bundle = new Bundle();
        bundle.putString("digits", pairingDigits);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Each call stacks a new ImageView on top of the earlier ones in the FrameLayout. It returns
     * the drawable so the caller can animate its alpha directly.
     */
    private Drawable addImageToLayoutFromDrawable(FrameLayout layout, @DrawableRes int resource) {
        Drawable drawable = loadDrawable(resource);
        ImageView imageView = new ImageView(getActivity());
        imageView.setImageDrawable(drawable);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        layout.addView(imageView);
        return drawable;
    }

    private Drawable loadDrawable(@DrawableRes int resource) {
        return ContextCompat.getDrawable(getActivity(), resource);
    }

    private void stopAnimation() {
        Timber.d("Stopping wireless animation");
        this.animationStopped = true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Subscribed on every resume; the stream ends when onPause calls viewModel.onPauseView. On
        // any error, the alert observable replaces the failed stream, so the default observer sees
        // the alert's result instead of the error.
        viewModel.attemptToPair()
            .onErrorResumeNext(throwable -> {
                ImmutableSingleButtonAlert alert = ImmutableSingleButtonAlert.builder()
                    .message(getString(R.string.unknown_pairing_error))
                    .buttonTitle(getString(R.string.ok))
                    .dismissCommand(viewModel.dismissAlertCommand())
                    .build();
                return alertShower.oneButtonAlert(alert, getActivity());
            })
            .subscribe(RxUtils.defaultObserver());

        // Reset before starting, so the cycle-end callback keeps looping after a pause and resume.
        this.animationStopped = false;
        this.initialAnimator.start();
    }

    @Override
    protected int getActionBarTitleId() {
        return R.string.pairing_title;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_looking_screen;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getInjectorComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The digits must reach the view model before onResume, because attemptToPair reads them
        // when it builds the pairing call.
        final String digits = getArguments().getString("digits");
        viewModel.setDigits(digits);

        RxUtils.bindVisibility(viewModel.progressIndicatorVisibilitySignal(), progressIndicator, lifecycleSignal());

        RxUtils.bindSignalToView(viewModel.bluetoothRequiredOverlaySignal(), view, lifecycleSignal());

        // Clearing first keeps images from an earlier view creation from piling up under the new
        // ones.
        animationCell.removeAllViews();
        Drawable firstDrawable = addImageToLayoutFromDrawable(animationCell, R.drawable.wifi_icon_small);
        Drawable secondDrawable = addImageToLayoutFromDrawable(animationCell, R.drawable.wifi_icon_med);
        Drawable thirdDrawable = addImageToLayoutFromDrawable(animationCell, R.drawable.wifi_icon_large);

        // All three start invisible so the first cycle fades in from nothing, the same state the
        // loop resets to at every restart.
        firstDrawable.setAlpha(0);
        secondDrawable.setAlpha(0);
        thirdDrawable.setAlpha(0);

        // Target alphas fall as size grows. The small image goes to full opacity (255), the medium
        // to .66 (168.3 truncated to 168) and the large to .33 (84.15 truncated to 84).
        initialAnimator = getAlphaAnimatorFor(firstDrawable, 1f);
        ObjectAnimator mediumAnimator = getAlphaAnimatorFor(secondDrawable, .66f);
        ObjectAnimator lowAnimator = getAlphaAnimatorFor(thirdDrawable, .33f);

        ObjectAnimator[] animlist = new ObjectAnimator[]{initialAnimator, mediumAnimator, lowAnimator};
        Timber.d("Starting animation");
        // At 300 ms per step, a full cycle takes about 900 ms. The callback then either stops or
        // resets all alphas to zero and starts the first animator again.
        chainAnimations(animlist, () -> {
            if (animationStopped) {
                Timber.d("Animation has been stopped");
                return;
            }

            Timber.d("Starting new animation cycle");
            firstDrawable.setAlpha(0);
            secondDrawable.setAlpha(0);
            thirdDrawable.setAlpha(0);
            initialAnimator.start();
        });
    }

    /**
     * Animates the drawable's int "alpha" property from its current value to targetAlpha scaled
     * onto 0–255, over ANIMATION_STEP_TIME milliseconds.
     */
    private ObjectAnimator getAlphaAnimatorFor(Drawable drawable, float targetAlpha) {

        ObjectAnimator initialAnimator = ObjectAnimator.ofPropertyValuesHolder(drawable, PropertyValuesHolder.ofInt("alpha", (int) (targetAlpha * 255)));
        initialAnimator.setTarget(drawable);
        initialAnimator.setDuration(ANIMATION_STEP_TIME);
        return initialAnimator;
    }

    /**
     * Links the animators so each one's end starts the next, and the last one's end runs callback.
     * Listeners are added on top of any the animators already have.
     */
    private void chainAnimations(ObjectAnimator[] animlist, Action0 callback) {
        for (int i = 0; i < animlist.length - 1; i++) {
            final ObjectAnimator nextAnimator = animlist[i + 1];
            animlist[i].addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    nextAnimator.start();
                }
            });
        }

        animlist[animlist.length - 1].addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                callback.call();
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Stops the loop only at the end of the current cycle. Signalling the view model completes the
     * pairing stream started in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopAnimation();
        viewModel.onPauseView();
    }
}
