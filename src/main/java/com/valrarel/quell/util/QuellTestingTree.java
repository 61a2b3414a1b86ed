/*
 * A Timber tree that prints each log call to standard output. Each line holds the date and time, a
 * zero-padded thread id, a one-letter level and the message; the tag and throwable are ignored.
 */
package com.valrarel.quell.util;

import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class QuellTestingTree extends Timber.Tree {
    private java.text.DateFormat dateFormat;

    @Inject
    public QuellTestingTree() {
        dateFormat = java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.SHORT, java.text.DateFormat.FULL);
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        StringBuilder builder = new StringBuilder(dateFormat.format(new Date()))
                .append(' ')
                .append(String.format(Locale.getDefault(), "[%04d] ", Thread.currentThread().getId()))
                .append("??VDIWEA".substring(priority, priority + 1))
                .append(": ")
                .append(message);
        System.out.println(builder.toString());
    }
}
