package kotlin.text;

/** The JVM string helpers that the app calls by their short names (Kotlin's String extensions). */
public final class A_2 {
    private A_2() {
    }

    /** True when [text] is empty or holds only whitespace. */
    public static boolean n(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** True when [text] holds [other] (ignoring case when [ignoreCase]). */
    public static boolean l(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** True when [text] ends with [suffix] (ignoring case when [ignoreCase]). */
    public static boolean u(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
