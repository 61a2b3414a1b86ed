/*
 * Callback that receives a changed pain score as a boxed Integer.
 */
package com.valrarel.quell.ui.ratepain;

public interface PainRatingListener {
    void onPainRatingChanged(Integer painScore);
}
