package com.norrivia.core.link

import kotlinx.parcelize.Parcelize

/**
 * A link to a competition, opened on [targetTab]. [competitionId] is the id in the link, which
 * for a BetRadar competition carries the "br:" prefix of the stats ids.
 */
@Parcelize
data class CompetitionDeepLinkData(
    val competitionId: String?,
    val targetTab: TargetTab? = null,
    val outrightsInitialMarketGroupId: Long? = null,
) : DeepLinkData() {

    /** The numeric BetRadar id of the competition, or null when the link holds none. */
    fun getCompetitionBetRadarId(): Long? =
        competitionId?.substringAfterLast(':')?.toLongOrNull()

    enum class TargetTab {
        OFFER,
        OUTRIGHTS,
    }
}
