package ticketbase

import analytics.AnalyticsModel
import app.headerfilter.FilterOption

/**
 * The screen-open analytics of a ticket list: the list's screen name and the filter it shows.
 */
class ScreenOpenDataMapper(
    private val screenName: String,
) {
    fun mapScreenOpenData(filter: FilterOption?): AnalyticsModel =
        TicketListScreenOpenData(screenName, filter?.getTitle()?.toString())

    /** The screen-open data of one ticket list. */
    data class TicketListScreenOpenData(
        override val screenName: String?,
        val filterName: String?,
    ) : AnalyticsModel
}
