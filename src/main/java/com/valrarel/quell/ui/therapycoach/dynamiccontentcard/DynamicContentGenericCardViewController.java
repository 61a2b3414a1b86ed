/*
 * Connects the generic card layout to its view model. bind first looks up the four views, then
 * subscribes each one to a view model signal for the given lifetime. Visibility signals show or
 * hide the title, icon and button, and text and image signals fill them. The button runs the view
 * model's command, and the dark mode signal restyles the whole card.
 */
package com.valrarel.quell.ui.therapycoach.dynamiccontentcard;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityViewController;
import com.valrarel.quell.ui.util.ImageUtils;

import javax.inject.Inject;

import rx.Observable;

public class DynamicContentGenericCardViewController implements ActivityViewController<DynamicContentGenericCardViewModel>
{
    @BindView(R.id.title_label) TextView titleLabel;
    @BindView(R.id.body_label) TextView bodyLabel;
    @BindView(R.id.icon_view) ImageView iconView;
    @BindView(R.id.generic_button) Button button;

    @Inject
    public DynamicContentGenericCardViewController()
    {
    }

    @Override
    public void bind(final Activity context,
                     View view,
                     DynamicContentGenericCardViewModel viewModel,
                     Observable<?> lifetime)
    {
        // Fills the four annotated fields from the view; every binding below depends on them.
        ButterKnife.bind(this, view);

        RxUtils.bindVisibility(viewModel.hasTitleSignal(), this.titleLabel, lifetime);
        RxUtils.bindVisibility(viewModel.hasIconSignal(), this.iconView, lifetime);
        RxUtils.bindVisibility(viewModel.hasButtonSignal(), this.button, lifetime);

        RxUtils.bindTextView(viewModel.titleSignal(), this.titleLabel,
                lifetime);
        RxUtils.bindTextView(viewModel.bodySignal(), this.bodyLabel,
                lifetime);

        RxUtils.bindImageView(viewModel.iconSignal(), this.iconView, lifetime);

        // Only the label is taken from the button info; a null button info never arrives, because
        // the view model filters it out.
        RxUtils.bindViewUpdate(viewModel.buttonInfoSignal(), this.button, lifetime,
                (buttonInfo) -> {
                    this.button.setText(buttonInfo.labelText());
                });

        RxUtils.bindCommand(viewModel.buttonCommand(), this.button, lifetime);

        // Each branch sets the background and text colours for the root view, both labels and the
        // button. True gives white text on the panel background; false gives the brand and dark
        // blue colours with no root background.
        RxUtils.bindViewUpdate(viewModel.isDarkModeSignal(), view, lifetime, (darkMode) -> {
            if (darkMode) {
                int colorWhite =  context.getResources().getColor(R.color.primary_white);
                view.setBackground(context.getResources().getDrawable(R.drawable.dashboard_control_panel_background));
                this.titleLabel.setTextColor(colorWhite);
                this.bodyLabel.setTextColor(colorWhite);
                // The icon may have no drawable when the description had no icon id, so tinting is
                // skipped in that case.
                if (this.iconView.getDrawable() != null) {
                    ImageUtils.tintImage(this.iconView.getDrawable(),colorWhite);
                }

                Drawable buttonDrawable = context.getResources()
                        .getDrawable(R.drawable.common_onboarding_button_background);

                this.button.setTextColor(context.getResources().getColor(R.color.primary_brand_color));

                // This is the same onboarding button background as in the light branch, tinted
                // white here and paired with brand-coloured text.
                buttonDrawable = ImageUtils.tintImage(buttonDrawable, colorWhite);
                this.button.setBackground(buttonDrawable);
            } else {
                view.setBackground(null);
                this.titleLabel.setTextColor(context.getResources().getColor(R.color.primary_brand_color));
                this.bodyLabel.setTextColor(context.getResources().getColor(R.color.secondary_dark_blue));
                this.button.setTextColor(context.getResources().getColor(R.color.primary_white));
                this.button.setBackgroundResource(R.drawable.common_onboarding_button_background);
            }
        });
    }
}
