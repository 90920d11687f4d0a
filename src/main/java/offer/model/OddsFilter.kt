package offer.model

/**
 * Which events to ask for: the query of the offer's events by date, and the same rules applied to
 * the events kept locally. A null field does not filter. Dates are "yyyy-MM-dd'T'HH:mm:ss" strings
 * as the offer service takes them; [startTime]/[endTime] are the same bounds in epoch milliseconds.
 */
data class OddsFilter(
    val startTime: Long? = null,
    val endTime: Long? = null,
    val sportId: String? = null,
    val categoryId: String? = null,
    val tournamentIds: List<String>? = null,
    val offerState: String? = null,
    val currentStatus: String? = null,
    val oddsResults: Boolean? = null,
    val isLive: Boolean? = null,
) {
    val startDate: String? get() = startTime?.let(::format)
    val endDate: String? get() = endTime?.let(::format)

    /** True when [event] meets every set field of this filter. */
    fun matches(event: Event): Boolean =
        (startTime == null || event.startTime >= startTime) &&
            (endTime == null || event.startTime < endTime) &&
            (sportId == null || event.sportId == sportId) &&
            (categoryId == null || event.categoryId == categoryId) &&
            (tournamentIds == null || event.tournamentId in tournamentIds) &&
            (currentStatus == null || event.currentStatus == currentStatus) &&
            (isLive == null || event.isLive == isLive)

    private fun format(millis: Long): String =
        org.joda.time.DateTime(millis).toString("yyyy-MM-dd'T'HH:mm:ss")
}
