package com.norrivia.stats.feature.competition.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Args of the competition details screen (≈DravaNia): the competition, the teams to highlight in
 * its tables, and which page opens from where.
 */
@Parcelize
data class DravaNiaArgsData(
    val competitionInfo: CompetitionInfo,
    val teamInfo: TeamInfo = TeamInfo(),
    val screenInfo: ScreenInfo = ScreenInfo.DEFAULT,
) : Parcelable {

    /** The teams highlighted in the competition's tables; the same as [teamInfo]. */
    val teamsInfo: TeamInfo
        get() = teamInfo

    companion object {
        /** The [competition] with its [teams] highlighted, opened on [screen]'s page. */
        operator fun invoke(competition: CompetitionInfo, teams: TeamInfo, screen: ScreenInfo): DravaNiaArgsData =
            DravaNiaArgsData(competitionInfo = competition, teamInfo = teams, screenInfo = screen)
    }

    /** Teams highlighted in the competition's tables (the teams of the match it was opened from). */
    @Parcelize
    data class TeamInfo(
        val teamIds: List<String> = emptyList(),
    ) : Parcelable {
        /** The same as [teamIds]. */
        val highlightedTeams: List<String>
            get() = teamIds

        companion object {
            /** The teams of [teamIds] that are known (a null id is left out). */
            @JvmName("ofNullableIds")
            operator fun invoke(teamIds: ArrayList<String?>): TeamInfo = TeamInfo(teamIds = teamIds.filterNotNull())
        }
    }

    /** The page to open first ([pageType], null for the default) and the screen it was opened from. */
    @Parcelize
    data class ScreenInfo(
        val pageType: DravaNiaPageType? = null,
        val source: DravaNiaSource? = null,
        val showSocialBettingRoomButton: Boolean = true,
    ) : Parcelable {

        /** The screen it was opened from ([sourceName]), with the default page. */
        constructor(sourceName: DravaNiaSource?) : this(source = sourceName)

        val startPage: DravaNiaPageType?
            get() = pageType

        companion object {
            val DEFAULT = ScreenInfo()

            /** The page that opens when no page is asked for: the competition's offer. */
            val DEFAULT_START_PAGE: DravaNiaPageType = DravaNiaPageType.OFFER

            /** The default page, opened from the screen [matchDetailsFlag] (the match stats' other information names it so). */
            operator fun invoke(matchDetailsFlag: DravaNiaSource?): ScreenInfo = ScreenInfo(source = matchDetailsFlag)
        }
    }
}
