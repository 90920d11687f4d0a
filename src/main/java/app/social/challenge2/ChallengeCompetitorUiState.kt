/*
 * Display row for one challenge competitor, with points already formatted as text.
 */
package app.social.challenge2

import com.norrivia.social.feature.ui.common.user.SocialUserUiState

data class ChallengeCompetitorUiState(
    val position: Int,
    val points: String,
    val socialUserUiState: SocialUserUiState,
    val isCurrentUser: Boolean,
)
