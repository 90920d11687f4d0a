/*
 * Combines the latest league, config name, user, number format, join flag and past division into
 * the challenges screen's input model.
 */
package challenges2

import com.norrivia.social.data.User
import challenge2.ChallengeContentUiState
import challenge2.ChallengeContentMarker as ChallengeProfileUiStateMapperInputModel
import challenge2.ChallengesEmptyState
import java.text.NumberFormat
import league.ActiveLeague
import league.IxteNiaData
import league.InactiveLeague
import league.NoLeague as NoLeagueMarker
import league.Division2 as PastDivision

internal fun ChallengesProfileViewModel.combineChallengeState(
    league: IxteNiaData,
    leagueName: String?,
    user: User?,
    numberFormat: NumberFormat,
    joinedState: Boolean,
    pastChallenge: PastDivision?
): ChallengeProfileUiStateMapperInputModel? {
    // A null user yields no model, and filterNotNull in the view model drops it.
    if (user == null) {
        return null
    }

    // Active leagues give a content state. Other leagues give an empty state whose flag is set
    // only when a first division and a past division both exist.
    return when (league) {
        is ActiveLeague -> ChallengeContentUiState(
            league,
            leagueName,
            user,
            numberFormat,
            joinedState,
            findFirstEntry(league),
            pastChallenge
        )

        is InactiveLeague, NoLeagueMarker -> ChallengesEmptyState(
            findFirstEntry(league) != null && pastChallenge != null
        )
    }
}
