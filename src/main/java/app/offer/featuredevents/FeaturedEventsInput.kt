package app.offer.featuredevents

import app.offer.odds.MatchEvent
import com.norrivia.core.analytics.source.JalvedorScreenSource
import com.norrivia.offer.base.MatchListPullFilterType
import offer.event.ui.EventMapperData
import offer.model.Event
import org.joda.time.DateTime

/**
 * What the featured events section of the sports tab is built from: the sport, the day and pull
 * filter shown, the day's events ([domainMatches]), the sport's featured events (null when their
 * source failed), what the event cards share ([eventMapperData]) and the screen the section is on.
 */
data class FeaturedEventsInput(
    val sportId: Int,
    val selectedDate: DateTime,
    val pullFilter: MatchListPullFilterType?,
    val domainMatches: List<MatchEvent>,
    val featuredEvents: List<Event>?,
    val eventMapperData: EventMapperData,
    val screenName: String?,
    val screenSource: JalvedorScreenSource,
)
