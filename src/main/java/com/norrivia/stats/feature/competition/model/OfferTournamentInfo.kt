package com.norrivia.stats.feature.competition.model

import kotlinx.parcelize.Parcelize

/** A tournament of the betting offer, opened before its stats competition is known. */
@Parcelize
data class OfferTournamentInfo(
    val tournamentId: String,
    val tournamentName: String? = null,
    override val sportId: Int? = null,
) : CompetitionInfo() {
    override val contestId: String
        get() = tournamentId
    override val contestName: String?
        get() = tournamentName
}
