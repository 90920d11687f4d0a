package kotlin.text;

/**
 * The string helpers that the app calls by their short names (Kotlin's String extensions as
 * static functions). Where a caller passes the pattern first, the parameter names say so.
 */
public final class E_2 {
    private E_2() {
    }

    /** [text] without [suffix] at its end, or [text] itself when it does not end with it. */
    public static String O(String suffix, String text) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /** [text] without [prefix] at its start, or [text] itself when it does not start with it. */
    public static String M(String prefix, String text) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** The part of [text] before the first [delimiter], or [missing] when there is none. */
    public static String Z(String text, String delimiter, String missing) {
        return StringsKt.substringBefore(text, delimiter, missing);
    }

    /** The part of [text] after the first [delimiter], or [text] itself when there is none. */
    public static String c0(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    /** The part of [text] after the first [delimiter], or [missing] when there is none. */
    public static String d0(String text, String delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    /** True when [other] occurs in [text] (ignoring case when [ignoreCase]). */
    public static boolean v(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
