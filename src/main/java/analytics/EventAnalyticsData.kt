package analytics

import com.norrivia.sport.analytics.HomeEventAnalyticsData.HomeEventSource

/**
 * What an event card reports when it is tapped or a pick of it is added: the event's own analytics
 * data ([eventAnalyticsData]) and the home section it was shown in ([source], null: none).
 */
data class EventAnalyticsData(
    val eventAnalyticsData: Any?,
    val source: HomeEventSource? = null,
)
