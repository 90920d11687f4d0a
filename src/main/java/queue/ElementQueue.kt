package queue

/** A queue of elements handed between coroutines; an element that can't be delivered goes to [onUndeliveredElement]. */
open class ElementQueue(
    val onUndeliveredElement: Function1<*, *>? = null,
)

/** Markers a queue's cells hold instead of an element. */
object QueueMarkers {
    /** No element is held. */
    @JvmField
    val EMPTY: Any = Any()
}
