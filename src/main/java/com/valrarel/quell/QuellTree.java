/*
 * Timber tree whose `log` override ignores every message, so planting it adds no log output.
 */
package com.valrarel.quell;

import javax.inject.Inject;

import timber.log.Timber;

public class QuellTree extends Timber.Tree {

    @SuppressWarnings("unused")
    private static final String TAG = QuellTree.class.getSimpleName();

    @Inject
    public QuellTree() {
    }

    // Discards all log output
    @Override
    protected void log(int level, String tag, String message, Throwable t) {
    }

}
