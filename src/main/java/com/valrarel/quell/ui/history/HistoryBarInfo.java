package com.valrarel.quell.ui.history;

/**
 * Supplies the texts, fill amount and colour for one history bar.
 */
public interface HistoryBarInfo {
    String aboveText();
    String aboveDescriptionText();

    Float barFillPercent();
    Integer barFillColorId();
    Boolean allowZeroHeight();

    Boolean supportsInsideText();
    String insideText();
    String insideDescriptionText();

    // no data in a particular time period (probably be in the middle of a bunch of weeks with valid data)
    // this should show something along the bottom
    Boolean hasData();
}
