/*
 * Content for a progress dialog: a title id and an optional message.
 */
package com.valrarel.quell.ui;

import com.google.common.base.Optional;

public interface ProgressDialogContent {

    int titleId();

    Optional<String> message();

}
