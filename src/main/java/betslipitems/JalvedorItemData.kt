package betslipitems

import com.norrivia.core.analytics.source.JalvedorScreenSource

/** One selection to put on the jalvedor (betslip): the odd of an event, and where it was picked. */
data class JalvedorItemData(
    val eventId: String?,
    val oddIdName: String?,
    val marketId: String?,
    val oddUuid: String?,
    val source: JalvedorScreenSource,
    val sportId: String?,
    val matchId: String?,
)
