package offer.event.ui

import app.offer.odds.MatchEvent
import com.norrivia.core.analytics.source.JalvedorScreenSource
import com.norrivia.core.flag.RemoteFlagViewModel
import java.text.NumberFormat

/**
 * Everything the card mapper needs for one event; only screenSource has no default.
 */
internal data class OfferEventCardMapperInputData(
    val event: MatchEvent,
    val eventIdOnTvChannels: List<String>,
    val eventIdsWithArticle: List<String>,
    val selectionOnJalvedor: List<String>,
    val oddsFormat: NumberFormat,
    val analyticsData: Any? = null,
    val eventOpenSource: String? = null,
    val shouldShowBetGroupCount: Boolean = true,
    val remoteFlagUiModel: RemoteFlagViewModel? = null,
    val screenSource: JalvedorScreenSource,
) {
    /**
     * A live event's card input as the home's live section builds it: the ids (as their text) of
     * the events on TV and with an article, the odds format ([numberFormat]) and its analytics.
     */
    constructor(
        liveEventData: MatchEvent,
        eventIdOnTvChannels: List<Any?>,
        eventIdsWithArticle: List<Any?>,
        selectionOnJalvedor: List<String>,
        numberFormat: NumberFormat,
        analytics: Any?,
        screenSource: JalvedorScreenSource,
    ) : this(
        event = liveEventData,
        eventIdOnTvChannels = eventIdOnTvChannels.map { it.toString() },
        eventIdsWithArticle = eventIdsWithArticle.map { it.toString() },
        selectionOnJalvedor = selectionOnJalvedor,
        oddsFormat = numberFormat,
        analyticsData = analytics,
        screenSource = screenSource,
    )
}
