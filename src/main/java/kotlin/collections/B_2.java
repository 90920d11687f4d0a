package kotlin.collections;

import java.util.Collection;

/**
 * A collection helper that the app calls by its short name: Kotlin's collectionSizeOrDefault,
 * which the standard library keeps internal to Kotlin callers.
 */
public final class B_2 {
    private B_2() {
    }

    /** The size of [iterable] when it is a collection, else [defaultSize] (to presize a list). */
    public static <T> int o(Iterable<? extends T> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
