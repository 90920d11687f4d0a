package results

/** A result that carries no data. */
class EmptyPayload {
    override fun equals(other: Any?): Boolean = other is EmptyPayload
    override fun hashCode(): Int = 0
    override fun toString(): String = "EmptyPayload"
}
