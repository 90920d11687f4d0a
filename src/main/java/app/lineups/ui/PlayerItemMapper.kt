/*
 * Builds the UiState for one player marker in a formation, called by LineupsMapper for each player
 * it places in a row. It derives the display name with a captain prefix, the shirt-number text,
 * side-dependent size and goal-description values, a goal icon and count, the rating, the card to
 * show, a substitution flag, and the argument bundle used to open player details. Every value
 * comes from the PlayerInput and the injected mappers and provider; nothing is cached between
 * calls.
 */
package app.lineups.ui

import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.common.jersey.JerseyViewMapper
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import com.norrivia.stats.feature.playerdetails.page.PlayerDetailsPageType
import com.peldeto.proto.soccer.LineupPlayerEventType.LINEUPPLAYEREVENTTYPE_CARD_RED
import com.peldeto.proto.soccer.LineupPlayerEventType.LINEUPPLAYEREVENTTYPE_CARD_YELLOW
import com.peldeto.proto.soccer.LineupPlayerEventType.LINEUPPLAYEREVENTTYPE_CARD_YELLOW_RED
import com.peldeto.proto.soccer.LineupPlayerEventType.LINEUPPLAYEREVENTTYPE_GOAL
import com.peldeto.proto.soccer.LineupPlayerEventType.LINEUPPLAYEREVENTTYPE_GOAL_OWN
import com.peldeto.proto.soccer.LineupPlayerEventType.LINEUPPLAYEREVENTTYPE_GOAL_PENALTY
import com.peldeto.proto.soccer.LineupPlayerEventType.LINEUPPLAYEREVENTTYPE_SUBSTITUTION_IN
import com.peldeto.proto.soccer.LineupPlayerEventType.LINEUPPLAYEREVENTTYPE_SUBSTITUTION_OUT
import app.async.CommonUtils.containsAny
import common.isNotStarted
import app.async.CommonUtils.readOnceNullable
import comparator.LineupPlayerEventComparator
import localization.LocalizationManager
import mapper.LocalizedMapper
import model.CardUiState
import model.GoalsUiState
import model.PlayerInput
import model.PlayerRatingUiState
import model.PlayerUiState
import model.SubstitutionUiState
import rating.PlayerRatingMapper
import ratingmodel.RatingValue
import resources.ResourceProvider

class PlayerItemMapper(
    localizationManager: LocalizationManager,
    private val jerseyViewMapper: JerseyViewMapper,
    private val playerRatingMapper: PlayerRatingMapper,
    private val resProvider: ResourceProvider,
) : LocalizedMapper(localizationManager) {

    fun mapPlayer(input: PlayerInput): PlayerUiState {
        // Shirt number as text, or null when the player has none; it and the team's sport id go to
        // jerseyViewMapper, and the result, held in name, becomes the fourth TeamInfo field below.
        val id = input.player.shirtNumber?.toString()
        val name = input.team.sportId.let { sid ->
            jerseyViewMapper.mapJersey(
                sid,
                id
            )
        }
        // Captains get "(c) " in front, so a captain named Alex shows as "(c) Alex".
        val playerName = if (input.player.captain) {
            "(c) ${input.player.name}"
        } else {
            input.player.name
        }
        // Without a shirt number the bottom text is empty rather than the word null.
        val bottomText = input.player.shirtNumber?.toString() ?: ""
        // Home and away players get different fixed values here and for the goal attribute below,
        // which is passed to resProvider.resolveAttr.
        val sizeDp = if (input.isHome) {
            2130969900
        } else {
            2130969897
        }
        val goalRes = if (input.isHome) 2130970910 else 2130970904
        val goalsDescription = resProvider.resolveAttr(goalRes)

        // Only regular and penalty goals count; own goals are tracked apart. A player with a goal,
        // a penalty and an own goal gets count 2, hasOwnGoals true, the combined icon and the
        // multiple-goals flag.
        val goals = input.player.events.filter {
            it.type == LINEUPPLAYEREVENTTYPE_GOAL || it.type == LINEUPPLAYEREVENTTYPE_GOAL_PENALTY
        }

        val hasGoals = goals.isNotEmpty()
        val hasOwnGoals = input.player.events.any { it.type == LINEUPPLAYEREVENTTYPE_GOAL_OWN }
        val goalsCount = goals.size

        val iconRes: Int? = when {
            hasGoals && hasOwnGoals -> 2130969914
            hasGoals -> 2130969912
            hasOwnGoals -> 2130969916
            else -> null
        }

        // The goals block is shown for an own goal alone too, with count "0"; the last flag is set
        // only from two goals up.
        val goalsDetails = GoalsUiState(
            iconRes,
            goalsCount.toString(),
            hasGoals || hasOwnGoals,
            goalsCount > 1
        )

        // A missing rating is mapped as an empty RatingValue, but the flag before it comes from
        // the null check, so it is false in that case.
        val rating = RatingValue(input.player.rating ?: "")

        val ratingUiState = PlayerRatingUiState(
            input.player.rating != null,
            playerRatingMapper.mapRating(rating)
        )

        // The card event that sorts first (the latest) decides the card; other events are passed over.
        val card = input.player.events.sortedWith(LineupPlayerEventComparator()).firstOrNull {
            containsAny(it.type, LINEUPPLAYEREVENTTYPE_CARD_RED, LINEUPPLAYEREVENTTYPE_CARD_YELLOW_RED, LINEUPPLAYEREVENTTYPE_CARD_YELLOW)
        }

        // Red, yellow-red and yellow each map to their own resource; with no card event the
        // resource is null and the CardUiState flag is false.
        val cardRes: Int? = when (card?.type) {
            LINEUPPLAYEREVENTTYPE_CARD_RED -> 2130969908
            LINEUPPLAYEREVENTTYPE_CARD_YELLOW_RED -> 2130969910
            LINEUPPLAYEREVENTTYPE_CARD_YELLOW -> 2130969909
            else -> null
        }
        val cardUiState = CardUiState(cardRes, cardRes != null)

        // In and out substitutions set the same flag; which one happened is not kept.
        val hasSubstitutionEvent = input.player.events.any {
            containsAny(it.type, LINEUPPLAYEREVENTTYPE_SUBSTITUTION_IN, LINEUPPLAYEREVENTTYPE_SUBSTITUTION_OUT)
        }
        val substitution = SubstitutionUiState(hasSubstitutionEvent)

        val playerInfo = PlayerDetailsArgsData.PlayerInfo(
            input.player.id,
            input.player.name,
            shirtNumber = input.player.shirtNumber?.toString()
        )
        val teamInfo = PlayerDetailsArgsData.TeamInfo(
            input.team.id,
            input.team.name,
            input.team.sportId,
            name
        )
        val competitionInfo = PlayerDetailsArgsData.CompetitionInfo(
            input.eventDetail.competition?.id
        )
        val seasonInfo = PlayerDetailsArgsData.SeasonInfo(
            input.eventDetail.season?.id
        )
        // Carries both teams' names and ids from the event, each null when that team is absent,
        // and the match date only when present.
        val matchInfo = PlayerDetailsArgsData.MatchInfo(
            input.eventDetail.id,
            input.eventDetail.team1?.name,
            input.eventDetail.team1?.id,
            input.eventDetail.team2?.name,
            input.eventDetail.team2?.id,
            input.eventDetail.matchDate?.let { T_2.n3(it) }
        )
        // Player details open on the overview page when the event is not started and on the match
        // page otherwise.
        val screenInfo = PlayerDetailsArgsData.ScreenInfo(
            if (input.eventDetail.isNotStarted()) PlayerDetailsPageType.OVERVIEW else PlayerDetailsPageType.MATCH,
            readOnceNullable("MDLNFM")
        )
        val playerDetailsArgsData = PlayerDetailsArgsData(
            playerInfo,
            teamInfo,
            competitionInfo,
            seasonInfo,
            matchInfo,
            screenInfo
        )

        return PlayerUiState(
            playerName,
            sizeDp,
            bottomText,
            goalsDescription,
            goals = goalsDetails,
            rating = ratingUiState,
            card = cardUiState,
            substitution = substitution,
            playerDetailsArgsData = playerDetailsArgsData
        )
    }
}
