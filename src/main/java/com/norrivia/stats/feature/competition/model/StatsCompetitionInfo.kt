package com.norrivia.stats.feature.competition.model

import kotlinx.parcelize.Parcelize

/** A competition of the stats data, in one season when [seasonId] is set. */
@Parcelize
data class StatsCompetitionInfo(
    val competitionId: String,
    val competitionName: String? = null,
    val seasonId: String? = null,
    override val sportId: Int? = null,
) : CompetitionInfo() {
    override val contestId: String
        get() = competitionId
    override val contestName: String?
        get() = competitionName

    companion object {
        /** The competition [id] ([name]) in its season ([seasonId]) of the sport [sportId]. */
        operator fun invoke(id: String, name: String?, seasonId: String?, sportId: Int?): StatsCompetitionInfo =
            StatsCompetitionInfo(competitionId = id, competitionName = name, seasonId = seasonId, sportId = sportId)
    }
}
