package NQ

/**
 * Several errors of one stream reported together (RxJava's CompositeException): [a] holds them in
 * the order they happened; the first is the cause.
 */
class b_2(val a: List<Throwable>) : RuntimeException(a.firstOrNull()?.message, a.firstOrNull())
