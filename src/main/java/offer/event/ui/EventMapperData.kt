package offer.event.ui

import com.norrivia.core.analytics.source.JalvedorScreenSource
import java.text.NumberFormat

/**
 * What the event card mappers of a list share for all of its events: the ids of the events shown
 * on TV and of those with an article (each card marks them), the odd ids now on the betslip (their
 * picks show as selected), the odds format, the flag code of the list's competition (null when the
 * list has none), and the screen the list is on, for analytics and the betslip source.
 */
data class EventMapperData(
    val eventIdOnTvChannels: List<String>,
    val eventIdsWithArticle: List<String>,
    val selectionOnJalvedor: List<String>,
    val numberFormat: NumberFormat,
    val flagCode: String?,
    val screenName: String?,
    val screenSource: JalvedorScreenSource,
)
