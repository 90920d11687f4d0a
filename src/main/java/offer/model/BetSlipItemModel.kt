package offer.model

import com.norrivia.core.analytics.source.JalvedorScreenSource

/** A pick on the jalvedor (≈betslip) as the offer screens see it. */
data class BetSlipItemModel(
    val matchId: Long?,
    val oddUuid: String,
    val isSpecial: Boolean,
    val isPellaDex: Boolean,
    val screenSource: JalvedorScreenSource?,
    val team1Name: String?,
    val team2Name: String?,
)
