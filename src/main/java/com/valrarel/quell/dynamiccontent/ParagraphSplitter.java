/*
 * Splits text into paragraphs at each run of CR and LF characters, so consecutive line breaks
 * yield no empty entries between paragraphs.
 */
package com.valrarel.quell.dynamiccontent;

import com.google.common.collect.Lists;

import java.util.List;

public class ParagraphSplitter {

    @SuppressWarnings("unused")
    private static final String TAG = ParagraphSplitter.class.getSimpleName();

    public static List<String> split(String input) {
        // This guard is needed because splitting "" returns one empty string, not an empty array.
        if (input.length() == 0) {
            return Lists.newArrayList();
        } else {
            return Lists.newArrayList(input.split("[\r\n]+"));
        }
    }
}
