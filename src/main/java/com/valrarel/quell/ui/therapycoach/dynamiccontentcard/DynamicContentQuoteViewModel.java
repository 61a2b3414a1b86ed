/*
 * Derives the quote card's three signals from a description, using text1 as the quote and text2 as
 * the author; init must run before any getter.
 */
package com.valrarel.quell.ui.therapycoach.dynamiccontentcard;

import android.view.View;

import javax.inject.Inject;

import rx.Observable;

public class DynamicContentQuoteViewModel {

    private Observable<String> quoteSignal;
    private Observable<String> authorSignal;

    private Observable<Integer> hasAuthorSignal;

    @Inject
    public DynamicContentQuoteViewModel()
    {
    }

    public void init(DynamicContentCardDescription description) {

        // The quote gets quotation marks only when an author value exists: text1 Breathe with
        // text2 set gives Breathe in double quotes, while with text2 null it stays as plain
        // Breathe.
        this.quoteSignal = Observable.just(description.text1())
                .map(quote -> (description.text2() != null) ?
                        String.format("\"%s\"", quote) : quote);

        // Null and empty authors emit nothing; any other author is prefixed with a dash and a
        // space.
        this.authorSignal = Observable.just(description.text2())
                .filter(text2 -> text2 != null && !text2.equals(""))
                .map(author -> "- " + author);

        this.hasAuthorSignal = Observable.just(description.text2())
                .map(text2 -> (text2 != null) ? View.VISIBLE : View.GONE);
    }

    public Observable<String> quoteSignal() {
        return quoteSignal;
    }

    public Observable<String> authorSignal() {
        return authorSignal;
    }

    public Observable<Integer> hasAuthorSignal() {
        return hasAuthorSignal;
    }
}
