/*
 * Click callback that wraps the card's user id in UserProfileArgData and passes it to the holder's
 * onUserClick.
 */
package app.challenge.list

import analysisui.AnalysisCardUiState
import com.norrivia.social.feature.ui.user.models.UserProfileArgData

class UserProfileClickAction(
    val owner: ChallengeListComposeHolder,
    val item: AnalysisCardUiState
) : () -> Unit {
    override fun invoke() {
        owner.onUserClick(
            UserProfileArgData(item.userFollowers.user.userId)
        )
    }
}
