package kotlin.text;

/** The number parsing helpers that the app calls by their short names (Kotlin's String extensions). */
public final class z_2 {
    private z_2() {
    }

    /** [text] as an Int, or null when it is not a valid decimal integer. */
    public static Integer h(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** [text] as a Long, or null when it is not a valid decimal integer. */
    public static Long i(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
