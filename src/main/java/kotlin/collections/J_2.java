package kotlin.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The collection helpers that the app calls by their short names (Kotlin's iterable and list
 * extensions as static functions, the receiver first). Each returns a new list where it returns a
 * list; none changes its argument.
 */
public final class J_2 {
    private J_2() {
    }

    /** The items of [iterable] without the nulls. */
    public static <T> List<T> G(Iterable<? extends T> iterable) {
        List<T> result = new ArrayList<>();
        for (T item : iterable) {
            if (item != null) result.add(item);
        }
        return result;
    }

    /** The items of [iterable] as a list. */
    public static <T> List<T> K(Iterable<? extends T> iterable) {
        List<T> result = new ArrayList<>();
        for (T item : iterable) result.add(item);
        return result;
    }

    /** The first item; NoSuchElementException when there is none. */
    public static <T> T L(Iterable<? extends T> iterable) {
        Iterator<? extends T> iterator = iterable.iterator();
        if (!iterator.hasNext()) throw new java.util.NoSuchElementException("Collection is empty.");
        return iterator.next();
    }

    /** The first item of [list]; NoSuchElementException when it is empty. */
    public static <T> T M(List<? extends T> list) {
        if (list.isEmpty()) throw new java.util.NoSuchElementException("List is empty.");
        return list.get(0);
    }

    /** The first item, or null when there is none (or [iterable] is null). */
    public static <T> T O(Iterable<? extends T> iterable) {
        if (iterable == null) return null;
        if (iterable instanceof List) {
            List<? extends T> list = (List<? extends T>) iterable;
            return list.isEmpty() ? null : list.get(0);
        }
        Iterator<? extends T> iterator = iterable.iterator();
        return iterator.hasNext() ? iterator.next() : null;
    }

    /** The item at [index], or null when [index] is outside [list]. */
    public static <T> T P(int index, List<? extends T> list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** The last item of [list]; NoSuchElementException when it is empty. */
    public static <T> T W(List<? extends T> list) {
        if (list.isEmpty()) throw new java.util.NoSuchElementException("List is empty.");
        return list.get(list.size() - 1);
    }

    /** The last item of [list], or null when it is empty. */
    public static <T> T X(List<? extends T> list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** The smallest item, or null when there is none. */
    public static <T extends Comparable<? super T>> T Y(Iterable<? extends T> iterable) {
        T min = null;
        for (T item : iterable) {
            if (min == null || item.compareTo(min) < 0) min = item;
        }
        return min;
    }

    /** The largest item, or null when there is none. */
    public static <T extends Comparable<? super T>> T Z(Iterable<? extends T> iterable) {
        T max = null;
        for (T item : iterable) {
            if (max == null || item.compareTo(max) > 0) max = item;
        }
        return max;
    }

    /**
     * The items mapped by [transform], in order. [mask] is the caller's default-argument mask and
     * changes nothing.
     */
    public static <T, R> List<R> E(Iterable<? extends T> iterable, int mask, Function1<? super T, ? extends R> transform) {
        List<R> result = new ArrayList<>();
        for (T item : iterable) result.add(transform.invoke(item));
        return result;
    }

    /** The items of [first] followed by the items of [second]. */
    public static <T> List<T> e0(Collection<? extends T> first, Iterable<? extends T> second) {
        List<T> result = new ArrayList<>(first);
        for (T item : second) result.add(item);
        return result;
    }

    /** The items of [collection] followed by [element]. */
    public static <T> List<T> f0(T element, Collection<? extends T> collection) {
        List<T> result = new ArrayList<>(collection.size() + 1);
        result.addAll(collection);
        result.add(element);
        return result;
    }

    /** The items in reverse order. */
    public static <T> List<T> g0(Iterable<? extends T> iterable) {
        List<T> result = K(iterable);
        Collections.reverse(result);
        return result;
    }

    /** The items as a new list. */
    public static <T> List<T> m0(Iterable<? extends T> iterable) {
        return K(iterable);
    }

    /** The items of [collection] as a list. */
    public static <T> List<T> u0(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }
}
