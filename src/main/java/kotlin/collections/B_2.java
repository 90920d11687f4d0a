package kotlin.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * More of the collection helpers that the app calls by their short names (Kotlin's iterable
 * extensions as static functions, the receiver first); see J_2.
 */
public final class B_2 {
    private B_2() {
    }

    /** The size of [iterable] when it is a collection, else [defaultSize] (to presize a list). */
    public static <T> int o(Iterable<? extends T> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    /** The items of the iterables in [iterables], one after another, as one list. */
    public static <T> List<T> p(Iterable<? extends Iterable<? extends T>> iterables) {
        List<T> result = new ArrayList<>();
        for (Iterable<? extends T> items : iterables) {
            for (T item : items) {
                result.add(item);
            }
        }
        return result;
    }
}
