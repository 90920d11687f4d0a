package results

/** Wraps a result for a stream that can't carry null: an [EmptyPayload] stands for "no result". */
class Holder(val payload: Any?) {

    /** The payload, or null when this holds none. */
    fun payloadOrNull(): Any? = if (payload is EmptyPayload) null else payload

    override fun equals(other: Any?): Boolean = other is Holder && other.payload == payload
    override fun hashCode(): Int = payload?.hashCode() ?: 0
    override fun toString(): String = "Holder($payload)"
}
