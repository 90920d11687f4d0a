package kotlin.collections;

import java.util.List;

/**
 * A collection helper that the app calls by its short name: an item of a list by its
 * slot, wrapping around the list's end.
 */
public final class x_2 {
    private x_2() {
    }

    /**
     * The item of [items] at the slot [index], counted round the list (with three items, slot 4
     * gives the second); null for an empty list or a negative slot.
     */
    public static <T> T A(int index, List<? extends T> items) {
        if (items.isEmpty() || index < 0) {
            return null;
        }
        return items.get(index % items.size());
    }
}
