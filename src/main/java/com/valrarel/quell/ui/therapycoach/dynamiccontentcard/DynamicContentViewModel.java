/*
 * Turns the schedule manager's stream of card descriptions into a stream of fragments, one for
 * each description, for the view controller to display.
 */
package com.valrarel.quell.ui.therapycoach.dynamiccontentcard;

import com.valrarel.quell.ui.QuellFragment;

import javax.inject.Inject;

import rx.Observable;

public class DynamicContentViewModel {

    private Observable<QuellFragment> activeCardSignal;

    @Inject
    public DynamicContentViewModel(DynamicContentScheduleManager manager) {
        // The mapping is set up once, in the constructor; each description emitted later yields a
        // new fragment instance.
        activeCardSignal = manager.currentContentDescriptionSignal()
                .map(cardDescription -> {
                    switch (cardDescription.cardType()) {
                        case QUOTE: return DynamicContentQuoteFragment.newInstance(cardDescription);
                        // The contact card fragment is built without the description.
                        case CONTACT: return DynamicContentContactCardFragment.newInstance();
                        // Any card type other than QUOTE or CONTACT falls through to the generic
                        // card, which receives the full description.
                        default: return DynamicContentGenericCardFragment.newInstance(cardDescription);
                    }
                });
    }

    public Observable<QuellFragment> activeCardSignal() {
        return activeCardSignal;
    }

}
