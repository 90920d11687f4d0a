package com.norrivia.stats.feature.teamdetails.model

import android.os.Parcelable
import com.norrivia.core.delegates.ReadOnceNullableProperty
import com.norrivia.stats.feature.teamdetails.page.TeamDetailsPageType
import kotlinx.parcelize.Parcelize

/**
 * Args of the team details screen: the team, the match and competition it was opened from (their
 * pages preselect them), the page to open first, and the analytics [source] (read once).
 */
@Parcelize
data class TeamDetailsArgsData(
    val teamInfo: TeamInfo,
    val matchInfo: MatchInfo = MatchInfo(),
    val competitionInfo: CompetitionInfo = CompetitionInfo(),
    val pagerInfo: PagerInfo = PagerInfo(),
    val source: ReadOnceNullableProperty<String>? = null,
) : Parcelable {

    /** The team of a match ([matchInfo], its competition [competitionInfo]) opened from the screen [screenname] (read once). */
    constructor(
        teamInfo: TeamInfo,
        matchInfo: MatchInfo,
        competitionInfo: CompetitionInfo,
        screenname: ReadOnceNullableProperty<String>?,
    ) : this(teamInfo, matchInfo, competitionInfo, source = screenname)

    /** The [teamInfo] opened from the screen of the analytics source [sourceName] (read once). */
    constructor(teamInfo: TeamInfo, sourceName: ReadOnceNullableProperty<String>?) : this(teamInfo, source = sourceName)

    companion object {
        /**
         * The [teamInfo] opened from a head-to-head row of the analytics source [origin] (read
         * once), on [pagerInfo]'s page.
         */
        operator fun invoke(
            teamInfo: TeamInfo,
            origin: ReadOnceNullableProperty<String>?,
            pagerInfo: PagerInfo = PagerInfo(),
        ): TeamDetailsArgsData = TeamDetailsArgsData(teamInfo, pagerInfo = pagerInfo, source = origin)

        /** The [team] of a match ([match]) in its [competition], as a standings row opens it. */
        operator fun invoke(team: TeamInfo, match: MatchInfo, competition: CompetitionInfo): TeamDetailsArgsData =
            TeamDetailsArgsData(teamInfo = team, matchInfo = match, competitionInfo = competition)
    }

    /** A team's details opened from a competition's page ([competitionInfo]), [dataOrigin] naming where from. */
    constructor(teamInfo: TeamInfo, competitionInfo: CompetitionInfo, dataOrigin: ReadOnceNullableProperty<String>?) :
        this(teamInfo, competitionInfo = competitionInfo, source = dataOrigin)

    /** The team: its stats id (e.g. "br:team:17"), name and sport. */
    @Parcelize
    data class TeamInfo(
        val teamId: String,
        val teamName: String? = null,
        val sportId: Int? = null,
    ) : Parcelable {
        /** The team by the names the head-to-head form rows give it ([teamSportId]: its sport). */
        constructor(teamId: String, teamName: String?, teamSportId: Int) : this(teamId, teamName, sportId = teamSportId)
    }

    /** The match the screen was opened from, by its stats id (e.g. "br:match:123"). */
    @Parcelize
    data class MatchInfo(
        val matchId: String? = null,
    ) : Parcelable {

        /** The numeric BetRadar id of the match, or null when there is none. */
        val betRadarMatchId: Long?
            get() = matchId?.substringAfterLast(':')?.toLongOrNull()
    }

    /** The competition to preselect, by its stats id. */
    @Parcelize
    data class CompetitionInfo(
        val competitionId: String? = null,
        val competitionName: String? = null,
    ) : Parcelable

    /** The page to open first; null opens the default page. */
    @Parcelize
    data class PagerInfo(
        val initialPage: TeamDetailsPageType? = null,
    ) : Parcelable
}
