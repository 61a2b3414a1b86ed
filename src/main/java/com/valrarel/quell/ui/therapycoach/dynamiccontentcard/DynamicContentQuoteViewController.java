/*
 * Binds the quote layout to its view model. After ButterKnife looks up the two labels, the author
 * label's visibility, the quote text and the author text each follow a view model signal for the
 * given lifetime.
 */
package com.valrarel.quell.ui.therapycoach.dynamiccontentcard;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityViewController;

import javax.inject.Inject;

import rx.Observable;

public class DynamicContentQuoteViewController implements ActivityViewController<DynamicContentQuoteViewModel>
{
    @BindView(R.id.quote_label) TextView quoteLabel;
    @BindView(R.id.author_label) TextView authorLabel;

    @Inject
    public DynamicContentQuoteViewController()
    {
    }

    @Override
    public void bind(final Activity context,
                     View view,
                     DynamicContentQuoteViewModel viewModel,
                     Observable<?> lifetime)
    {
        ButterKnife.bind(this, view);
        // Visibility depends only on whether an author value exists; the author text arrives
        // separately through authorSignal.
        RxUtils.bindVisibility(viewModel.hasAuthorSignal(), this.authorLabel, lifetime);
        RxUtils.bindTextView(viewModel.quoteSignal(), this.quoteLabel,
                lifetime);
        RxUtils.bindTextView(viewModel.authorSignal(), this.authorLabel,
                lifetime);
    }
}
