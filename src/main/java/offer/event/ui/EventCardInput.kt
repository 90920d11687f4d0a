package offer.event.ui

import app.offer.odds.MatchEvent
import com.norrivia.core.analytics.source.JalvedorScreenSource
import com.norrivia.offer.domain.model.PromotedEventsType
import java.text.NumberFormat

/**
 * The events of one section of event cards (a home section): its [source] (the section's id and the
 * prefix of its row ids), the [events], the kind of promoted events it lists ([eventType], null:
 * none), the ids of the events on TV and of those with an article (as their text), the odd ids on
 * the jalvedor (≈betslip), the odds format, each event's analytics data and the screen source.
 */
data class EventCardInput(
    val source: String,
    val events: List<MatchEvent>,
    val eventType: PromotedEventsType? = null,
    val eventIdTvChannelsSet: List<Any?> = emptyList(),
    val eventIdsWithArticleSet: List<Any?> = emptyList(),
    val selectionOnJalvedor: List<String> = emptyList(),
    val numberFormat: NumberFormat,
    val analyticsDataFactory: (MatchEvent) -> Any? = { null },
    val screenSource: JalvedorScreenSource,
)
