package kotlin.collections;

import java.util.Map;
import kotlin.Pair;

/** The map helpers that the app calls by their short names (Kotlin's mapOf and emptyMap). */
public final class V_2 {
    private V_2() {
    }

    /** The empty read-only map. */
    public static <K, V> Map<K, V> e() {
        return MapsKt.emptyMap();
    }

    /** A read-only map of the one entry [pair]. */
    public static <K, V> Map<K, V> g(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }
}
