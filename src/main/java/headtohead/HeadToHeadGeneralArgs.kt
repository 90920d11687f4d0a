package headtohead

import com.ixvavan.MatchState
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.HeadToHeadArgsData

/**
 * The head-to-head page's args ([HeadToHeadViewModel] takes a [HeadToHeadArgsData.General]) for the
 * args of either key that opens it: a general match's (MATCH_DETAILS_H2H) as they are, a soccer
 * match's (SOCCER_MATCH_DETAILS_H2H) with the same ids and its state under the general stats' name.
 * The page loads the match from the general stats by this id either way (HeadToHeadFragment opens a soccer
 * match's page with SoccerHeadToHeadViewModel, over the soccer stats, instead).
 */
fun HeadToHeadArgsData.toGeneralArgs(): HeadToHeadArgsData.General = when (this) {
    is HeadToHeadArgsData.General -> this
    is HeadToHeadArgsData.Soccer -> HeadToHeadArgsData.General(
        platformId = eventId,
        sportId = sportId,
        competitionKey = competitionId,
        team1Key = team1Id,
        team2Key = team2Id,
        matchState = MatchState.fromValue(matchState.value) ?: MatchState.MATCHSTATE_UNKNOWN,
        limit = limit,
    )
    // A tennis match's head-to-head is a page of its own (TENNIS_MATCH_DETAILS_H2H).
    is HeadToHeadArgsData.Tennis -> throw IllegalArgumentException("A tennis match's head-to-head is not this page.")
}
