package analyticsentities

/**
 * One stored session-analytics event (a row of `analytics_events`): its id, when it happened
 * (epoch milliseconds), its type, the encoded protobuf message and the session it belongs to.
 */
class AnalyticsEventEntity(
    val id: String?,
    val timestamp: Long,
    val eventType: String?,
    val event: ByteArray?,
    val sessionId: String?,
) {
    override fun equals(other: Any?): Boolean =
        other is AnalyticsEventEntity && id == other.id && timestamp == other.timestamp &&
            eventType == other.eventType && sessionId == other.sessionId &&
            (event?.contentEquals(other.event) ?: (other.event == null))

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + (eventType?.hashCode() ?: 0)
        result = 31 * result + (event?.contentHashCode() ?: 0)
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "AnalyticsEventEntity(id=$id, timestamp=$timestamp, eventType=$eventType, event=${event?.size} bytes, sessionId=$sessionId)"
}
