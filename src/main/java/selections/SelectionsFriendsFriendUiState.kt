/*
 * Display state for one friend: id, username, optional icon, an odds list that may be null, and a
 * showWon flag.
 */
package selections

import com.norrivia.social.feature.ui.common.user.SocialUserUiState

internal data class SelectionsFriendsFriendUiState(
    val id: String,
    val username: String,
    val icon: SocialUserUiState?,
    val odds: List<SelectionsFriendsOddUiState>?,
    val showWon: Boolean,
)
