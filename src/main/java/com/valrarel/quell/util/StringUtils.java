/*
 * Builds styled CharSequence text for display with Android spans (superscripted percent signs,
 * smaller subscript text, underlines, bold search matches, scaled text) and offers small string
 * helpers for parsing, truncation, pluralized counts, ordinals, hex dumps and Base64. Most members
 * are static; the instance methods only read the shared constants, and the injectable constructor
 * lets the class be supplied as a singleton. Each styling method wraps its input in a new
 * SpannableString or builder before adding spans.
 */
package com.valrarel.quell.util;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Base64;

import com.google.common.collect.Maps;
import com.valrarel.quell.ui.style.AdjustableSuperscriptSpan;

import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class StringUtils {
    /**
     * Relative size used by subscriptCharacters and subscriptSubstrings; 0.6 draws the marked text
     * at 60 percent of the surrounding size.
     */
    public static final float SUBSCRIPT_FONT_MULTIPLIER = 0.6f;
    private static final boolean USE_SUPERSCRIPT = false;

    @Inject
    public StringUtils() {
        // dagger
    }

    /**
     * Parses the last two characters as an int, returning 0 for null, for strings shorter than
     * two, or for a tail that is not a number; for example "ID42" gives 42 and "ID4x" gives 0.
     */
    public static int integerFromLastTwoCharacters(String string) {
        if (string == null || string.length() < 2) {
            return 0;
        } else {
            String substring = string.substring(Math.max(string.length() - 2, 0));
            try {
                return Integer.parseInt(substring);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    /**
     * Each byte becomes two hex digits, so the bytes 0x0a and 0xff give "[0x0AFF]"; uppercasing
     * after the append covers the digits and the closing bracket together.
     */
    public static CharSequence hexDump(byte[] bytes) {
        StringBuffer sb = new StringBuffer();
        for (byte b : bytes) {
            sb.append(String.format(Locale.getDefault(), "%02x", b));
        }
        return "[0x" + sb.append("]").toString().toUpperCase();
    }

    /**
     * Accepts 0 through 100 inclusive and produces text such as "75%" whose percent sign is styled
     * by formatPercentSign; values outside that range throw a RuntimeException.
     */
    public static CharSequence formattedPercent(Integer percentage) {
        if (percentage < 0 || percentage > 100) {
            throw new RuntimeException("Bad percent");
        }
        return formatPercentSign(String.format(Locale.getDefault(), "%d%%", Math.round(percentage)));
    }

    public static CharSequence formattedPercent(Float percentage) {
        // The negated comparisons also reject NaN, because every comparison with NaN is false.
        if (!(percentage >= 0) || !(percentage <= 100)) {
            throw new RuntimeException("Bad percent");
        }
        // Rounds to the nearest whole percent before delegating, so 42.6f becomes "43%".
        return formattedPercent(Math.round(percentage));
    }

    /**
     * Underlines every character of value.
     */
    public static CharSequence underline(String value) {
        SpannableString spannableString = new SpannableString(value);
        spannableString.setSpan(new UnderlineSpan(), 0, value.length(), 0);
        return spannableString;
    }

    /**
     * Raises the last character with the superscript span and halves its size, aimed at the
     * trailing "%" from formattedPercent; whatever the final character is gets this styling.
     */
    public static CharSequence formatPercentSign(String value) {
        if (value == null) return null;

        SpannableString spannableString = new SpannableString(value);
        spannableString.setSpan(new AdjustableSuperscriptSpan(0.35f), spannableString.length() - 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new RelativeSizeSpan(0.5f), spannableString.length() - 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * Shrinks only the first occurrence of each listed character; in "H2O2" with "2" only the
     * character at index 1 is resized.
     */
    public CharSequence subscriptCharacters(String value, String charactersToSubscript) {
        if (value == null) return null;

        SpannableString spannableString = new SpannableString(value);

        for (char subscriptTarget : charactersToSubscript.toCharArray()) {
            int index = value.indexOf(subscriptTarget);
            if (index >= 0) {
                spannableString.setSpan(new RelativeSizeSpan(SUBSCRIPT_FONT_MULTIPLIER), index, index+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return spannableString;
    }

    /**
     * Shrinks the first occurrence of each substring in two passes: a map from start index to
     * match length, then a left-to-right scan that applies spans without overlap.
     */
    public CharSequence subscriptSubstrings(String toSearch, String... substrings) {
        if (toSearch == null) return null;

        Map<Integer, Integer> indices = Maps.newHashMap();
        for (String sub : substrings) {
            int index = toSearch.indexOf(sub);
            if (index > -1) {
                // When two substrings start at the same index the longer one is kept, and equal or
                // shorter ones are skipped.
                if (indices.containsKey(index) && sub.length() <= indices.get(index)) {
                    continue;
                }
                indices.put(index, sub.length());
            }
        }

        SpannableString spannableString = new SpannableString(toSearch);

        if (indices.size() > 0) {
            int index = 0;
            // After a span is applied the scan jumps to its end, so a match starting inside it is
            // dropped; for "CO2" with "O2" and "2" the map holds {1=2, 2=1}, the span covers
            // indices 1 to 3, and the entry at 2 is never reached.
            while (index < toSearch.length()) {
                if (indices.containsKey(index)) {
                    RelativeSizeSpan span = new RelativeSizeSpan(SUBSCRIPT_FONT_MULTIPLIER);
                    int toIndex = index + indices.get(index);
                    spannableString.setSpan(span, index, toIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    index = toIndex;
                } else {
                    index++;
                }
            }
        }

        return spannableString;
    }

    // Removes case-sensitivity and bolds the first instance of the search
    public static SpannableString makeSectionOfTextBold(String text, String search) {
        SpannableStringBuilder str = new SpannableStringBuilder();
        // A null or empty search returns the text with no spans.
        if (search == null || search.isEmpty()) { return SpannableString.valueOf(str.append(text)); }
        search = search.toLowerCase(Locale.US);
        // The match index found in the lowercased copy is applied to the original text; both sides
        // are lowercased with Locale.US.
        String toSearch = text.toLowerCase(Locale.US);
        int startIndex = toSearch.indexOf(search);
        int endIndex = startIndex + search.length();
        // A startIndex of -1 means no match, and the text is returned without bold.
        if (startIndex >= 0 && endIndex >= 0) {
            str.append(text);
            str.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), startIndex, endIndex, 0);
            return SpannableString.valueOf(str);
        } else {
            return SpannableString.valueOf(str.append(text));
        }
    }

    /**
     * A limit equal to or above the length returns text whole; "hello" with limit 3 gives "hel".
     */
    public static String truncate(String text, int limit) {
        if (limit > text.length()) {
            return text;
        }
        return text.substring(0, limit);
    }

    /**
     * A null count is treated as 0, which selects the plural format; only exactly 1 uses the
     * singular. The format receives the count as its argument, so "%d items" with 3 gives "3
     * items".
     */
    public static String formatCount(Integer count, String singularString, String pluralString) {
        int args = 0;
        if (count != null) {
            args = count;
        }

        if (args != 1) {
            return String.format(pluralString, args);
        } else {
            return String.format(singularString, args);
        }
    }

    /**
     * Scales every character by scale relative to the surrounding text; 0.5 draws it at half size.
     */
    public CharSequence scaleText(String value, float scale) {
        if (value == null) return null;
        SpannableString spannableString = new SpannableString(value);
        spannableString.setSpan(new RelativeSizeSpan(scale), 0, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Encodes the string's bytes in the platform default charset, and NO_WRAP keeps the output on
     * one line with no trailing newline.
     */
    public static String base64Encode(String value) {
        return Base64.encodeToString(value.getBytes(), Base64.NO_WRAP);
    }

    /**
     * The suffix table is indexed by the last digit, while 11, 12 and 13 within each hundred take
     * "th", so 112 gives "112th" and 122 gives "122nd".
     */
    public static String ordinal(int number) {
        String[] sufixes = new String[] { "th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th" };
        switch (number % 100) {
            case 11:
            case 12:
            case 13: return number + "th";
            default: return number + sufixes[number % 10];
        }
    }
}
