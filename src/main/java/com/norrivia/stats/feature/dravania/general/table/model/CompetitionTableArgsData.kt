package com.norrivia.stats.feature.dravania.general.table.model

import android.os.Parcelable
import com.norrivia.sport.model.Sport
import kotlinx.parcelize.Parcelize

/**
 * Args of a competition's standings page. Ids are stats ids; the teams in the highlight list are
 * marked in the table.
 */
abstract class CompetitionTableArgsData : Parcelable {

    abstract val competitionId: String
    abstract val categoryId: String?

    /**
     * Soccer standings of the season [seasonId]. [tableIds] are the tables shown (all of the
     * season's when empty), and the first load waits [initialLoaderDelay] ms.
     */
    @Parcelize
    data class Soccer(
        override val competitionId: String,
        val seasonId: String,
        val position: Int,
        override val categoryId: String?,
        val highlightedTeams: List<String>,
        val teamId: Long,
        val tableIds: List<String> = emptyList(),
        val initialLoaderDelay: Long = 0L,
    ) : CompetitionTableArgsData() {
        /** Soccer's BetRadar sport id. */
        val sportId: Int
            get() = Sport.SOCCER.betRadarSportId
    }

    /**
     * Standings of any other sport, for the season [seasonCode]; at most [lastRound] rows.
     */
    @Parcelize
    data class General(
        override val competitionId: String,
        val seasonCode: String,
        val lastRound: Int,
        override val categoryId: String?,
        val highlightIds: List<String>,
        val offerSlug: Int,
    ) : CompetitionTableArgsData()
}
