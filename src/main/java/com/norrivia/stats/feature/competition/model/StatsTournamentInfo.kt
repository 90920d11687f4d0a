package com.norrivia.stats.feature.competition.model

import kotlinx.parcelize.Parcelize

/** A tournament of the stats data (for sports whose competitions are tournaments). */
@Parcelize
data class StatsTournamentInfo(
    val tournamentId: String,
    val tournamentName: String? = null,
    override val sportId: Int? = null,
) : CompetitionInfo() {
    override val contestId: String
        get() = tournamentId
    override val contestName: String?
        get() = tournamentName
}
