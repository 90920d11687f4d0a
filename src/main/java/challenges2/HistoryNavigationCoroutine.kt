/*
 * Opens the challenges history for the first division of the current league, reading only the
 * league's first value. With no league value or no division it does nothing.
 */
package challenges2

import com.norrivia.social.feature.ui.leagues.model.ChallengesHistoryArgsData
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import kotlinx.coroutines.flow.firstOrNull
import navigation.NavigateAction

internal suspend fun ChallengesProfileViewModel.navigateToHistory() {
    val league = this.observeLeagueUseCase.invoke().firstOrNull()
    val firstEntry = if (league != null) {
        findFirstEntry(league)
    } else {
        null
    }

    val divisionId = firstEntry?.divisionId

    if (divisionId != null) {
        this.navigate(NavigateAction(
            SocialScreenType.CHALLENGES_HISTORY,
            ChallengesHistoryArgsData(divisionId)
        ))
    }
}
