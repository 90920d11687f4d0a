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
)
