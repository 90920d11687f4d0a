/*
 * Turns a challenges marker into the profile's view state. mapToState picks the branch by the
 * marker's runtime type and hands a content marker to two helpers, one for the running challenge's
 * section and one for the optional past section. Every label, and also each challenge's name,
 * description and type, goes through the localization manager as a key. The helpers share no
 * state, so the two sections can be built in any order.
 */
package mapper

import app.social.challenge.IxteNiaInputModel
import challenge.header.ChallengeHeaderUiState
import challenge2.ActiveChallengeSectionUiState
import challenge2.ChallengeContent
import challenge2.ChallengeContentMarker
import challenge2.ChallengeContentUiState
import challenge2.ChallengesEmptyState
import challenge2.ChallengesViewState
import challenge2.EmptyUiState
import challenge2.NextChallengeSectionUiState
import challenge2.PastChallengeSectionUiState
import challenge2.PastChallengeUiState
import com.norrivia.social.feature.app.leagues.challenge.model.IxteNiaUiStateMapperInputModel
import ds.ChallengeButtonUiState
import ixtenia.IxteNiaUiStateMapper
import uiutils.UiExtensions
import localization.LocalizationManager
import rules.RulesUiState
import social.leaderboard.LeaderboardMapper
import ui.card.CardUiState

/**
 * The challenges profile's state from what it is built of (ChallengesProfileViewModel): no running
 * challenge gives the empty state (with a button to the past challenges when there is one); a
 * running one gives its section (header, the challenge card of [challengeWidgetMapper], its rules and
 * the upcoming challenge) and, when the last past challenge and its standings are known, that past
 * challenge with the user's final rank.
 */
class UiStateMapper(
    private val localizationManager: LocalizationManager,
    private val challengeWidgetMapper: IxteNiaUiStateMapper,
    private val leaderboardMapper: LeaderboardMapper,
) {

    /**
     * Only the two known marker types are handled; any other ChallengeContentMarker throws
     * IllegalArgumentException rather than falling back to a state.
     */
    fun mapToState(input: ChallengeContentMarker): ChallengesViewState = when (input) {
        is ChallengesEmptyState -> EmptyUiState(
            title = text("social.leaderboard.leagues_no_round_title"),
            description = text("social.leaderboard.leagues_no_round"),
            buttonUiState = if (input.hasPastChallengeData) {
                // The button reuses the previous-challenges header key as its label, so both read
                // the same.
                ChallengeButtonUiState(text("social.leaderboard.challenge.list.previous.title"))
            } else {
                // A null button means the empty state shows no way to reach past challenges.
                null
            },
        )
        is ChallengeContentUiState -> ChallengeContent(
            activeChallengeSectionUiState = mapActiveSection(input),
            pastChallengeSectionUiState = mapPastSection(input),
        )
        else -> throw IllegalArgumentException("No challenges state for $input")
    }

    /**
     * The active section is always built for a content marker; only its upcoming part is optional.
     */
    private fun mapActiveSection(input: ChallengeContentUiState): ActiveChallengeSectionUiState {
        val challenge = input.league.challenge
        // The card is built for the PROFILE screen from the current user, league, points format
        // and joining flag, so its look follows that mapper's profile variant.
        val widget = challengeWidgetMapper.mapWidget(
            IxteNiaInputModel(
                input.currentUser,
                input.league,
                IxteNiaUiStateMapperInputModel.Screen.PROFILE,
                input.pointsFormat,
                input.isUserJoining,
            )
        )
        // The rules block always has one line, from a fixed key, whatever the challenge is.
        val rules = RulesUiState(
            title = text("social.leaderboard.info_title"),
            rules = listOf(text("social.leaderboard.banner_rules.description")),
        )
        // With no next challenge the upcoming section is null; otherwise its name and description
        // values are themselves used as localization keys.
        val next = challenge.nextChallenge?.let { nextChallenge ->
            NextChallengeSectionUiState(
                headerUiState = ChallengeHeaderUiState(text("social.leaderboard.challenge.list.upcoming.title")),
                challengeUiState = CardUiState(
                    title = text(nextChallenge.name.value),
                    description = text(nextChallenge.description.value),
                ),
            )
        }
        return ActiveChallengeSectionUiState(
            headerUiState = ChallengeHeaderUiState(text("social.leaderboard.challenge.list.active.title")),
            challengeUiState = widget,
            rulesUiState = rules,
            nextChallengeSectionUiState = next,
        )
    }

    /** The past challenge's section: only when the challenge and its final standings are both known. */
    private fun mapPastSection(input: ChallengeContentUiState): PastChallengeSectionUiState? {
        // Either missing value returns null before any formatting, so no half-built past section
        // exists.
        val pastChallenge = input.pastChallenge ?: return null
        val pastDivision = input.pastDivision ?: return null
        // The formatted end date is passed as the argument of the history description string
        // below.
        val endDate = UiExtensions.formatDate(pastChallenge.end)
        // The user's final rank row is built by the leaderboard mapper from the past division and
        // the same points format as the active card.
        return PastChallengeSectionUiState(
            headerUiState = ChallengeHeaderUiState(text("social.leaderboard.challenge.list.previous.title")),
            challengeUiState = PastChallengeUiState(
                name = text(pastChallenge.name.value),
                type = text(pastChallenge.type.value),
                endedOn = localizationManager.getString("social.leaderboard.challenge.history.selection.description", endDate),
                currentUserStatsUiState = leaderboardMapper.buildCurrentUserItem(
                    pastDivision,
                    input.pointsFormat,
                    localizationManager,
                ),
            ),
        )
    }

    /**
     * Lookup without arguments; the one label that needs an argument, the end date, calls
     * getString directly.
     */
    private fun text(key: String): String = localizationManager.getString(key)
}
