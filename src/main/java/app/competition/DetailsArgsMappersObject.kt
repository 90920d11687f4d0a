package app.competition

import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.delegates.ReadOnceNullableProperty
import com.norrivia.sport.stats.legacy.scorealarmui.common.model.TeamDetailsData
import com.norrivia.stats.feature.matchdetails.common.model.MatchDetailsRequest
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import com.norrivia.sport.stats.legacy.scorealarmui.features.competitions.details.model.DravaNiaWrapper
import com.norrivia.sport.stats.legacy.scorealarmui.features.competitions.details.model.SelectedPage
import com.norrivia.stats.feature.competition.model.DravaNiaArgsData
import com.norrivia.stats.feature.competition.model.DravaNiaPageType
import com.norrivia.stats.feature.competition.model.DravaNiaSource
import com.norrivia.stats.feature.competition.model.StatsCompetitionInfo

/**
 * The screens' arguments built from what their callers hold, under the name the callers call them
 * by (DetailsArgsMappers.x(...)).
 */
object DetailsArgsMappers {

    /**
     * The competition details screen's arguments for [wrapper] (a cup's header or a table's
     * footer), opened from [source]: the competition (stats key, name, season, sport), its two
     * highlighted teams and the page that the wrapper's tab opens; null without a competition id.
     */
    @JvmStatic
    fun toDravaNiaArgs(wrapper: DravaNiaWrapper, source: DravaNiaSource): DravaNiaArgsData? {
        val competitionId = wrapper.competitionId ?: return null
        return DravaNiaArgsData(
            competitionInfo = StatsCompetitionInfo(
                competitionId = T_2.p3("br", "competition", competitionId),
                competitionName = wrapper.name,
                seasonId = wrapper.seasonId?.let { T_2.p3("br", "season", it) },
                sportId = wrapper.sportId,
            ),
            teamInfo = DravaNiaArgsData.TeamInfo(
                teamIds = listOfNotNull(
                    wrapper.homeTeamId?.let { T_2.p3("br", "team", it) },
                    wrapper.awayTeamId?.let { T_2.p3("br", "team", it) },
                ),
            ),
            screenInfo = DravaNiaArgsData.ScreenInfo(
                pageType = when (wrapper.selectedPage) {
                    SelectedPage.CUP -> DravaNiaPageType.CUP
                    SelectedPage.TABLE -> DravaNiaPageType.TABLE
                    else -> null
                },
                source = source,
            ),
        )
    }

    /** The competition details screen's arguments for [wrapper], as [toDravaNiaArgs] (the head-to-head's name). */
    @JvmStatic
    fun toDravaNiaArgsData(wrapper: DravaNiaWrapper, source: DravaNiaSource): DravaNiaArgsData? = toDravaNiaArgs(wrapper, source)

    /** The request of a match's head-to-head: the match's own request (its two players' ids, its ground, its ids). */
    @JvmStatic
    fun toHeadToHeadRequest(request: MatchDetailsRequest): MatchDetailsRequest = request

    /** The request that the head-to-head's rows are mapped for: the match's own. */
    @JvmStatic
    fun toMatchDetailsRequest(request: MatchDetailsRequest): MatchDetailsRequest = request

    /** A team's (a player's) details screen's arguments for a team row's [data], opened from [source]. */
    @JvmStatic
    fun toTeamDetailsArgsData(data: TeamDetailsData, source: ReadOnceNullableProperty<String>): TeamDetailsArgsData =
        TeamDetailsArgsData(
            teamInfo = TeamDetailsArgsData.TeamInfo(
                teamId = T_2.l3(data.teamId),
                teamName = data.name,
                sportId = data.sportId,
            ),
            competitionInfo = TeamDetailsArgsData.CompetitionInfo(data.competitionId),
            source = source,
        )
}
