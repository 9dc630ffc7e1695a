/*
 * Static bridges from Java to Kotlin's substring helpers, mapping the default-argument mask onto
 * missingDelimiterValue.
 */
package strings;

import kotlin.text.StringsKt;

/**
 * Kotlin's substringBefore and substringAfter as Java calls them with default arguments: bit 2 of
 * mask set means that a string without the delimiter is returned whole.
 */
public final class StringExtensions {
    private StringExtensions() {
    }

    public static String substringBefore(String text, String delimiter, String missingDelimiterValue, int mask) {
        // Text is cut at the first delimiter. ("12 ft", " ", "x", 2) gives "12"; ("12", " ", "x",
        // 0) gives "x", while the same call with mask 2 gives "12".
        return StringsKt.substringBefore(text, delimiter, (mask & 2) != 0 ? text : missingDelimiterValue);
    }

    public static String substringAfter(String text, String delimiter, String missingDelimiterValue, int mask) {
        return StringsKt.substringAfter(text, delimiter, (mask & 2) != 0 ? text : missingDelimiterValue);
    }
}
