package com.valrarel.quell.ui.therapycoach.dynamiccontentcard;

import com.valrarel.quell.monitors.featurerules.AvailableFeatureType;

/**
 * Content of an explore card: its texts and the feature it belongs to.
 */
public abstract class ExploreCardContent {

    /**
     * Title text for a card
     * @return A String
     */
    abstract String titleText();

    /**
     * Body text for a card
     * @return A String
     */
    abstract String bodyText();

    /**
     * The actual button title for the button on a generic card
     * @return A String
     */
    abstract String buttonText();

    /**
     * The feature this card belongs to
     * @return An AvailableFeatureType
     */
    abstract AvailableFeatureType availableFeatureType();

}
