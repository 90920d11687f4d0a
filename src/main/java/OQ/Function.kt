package OQ

/** Maps one stream value to another (the map/flatMap function of the streams these files build). */
fun interface Function<T, R> {
    fun apply(t: T): R
}
