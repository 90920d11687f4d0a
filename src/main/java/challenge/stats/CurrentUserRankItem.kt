package challenge.stats

import com.norrivia.social.feature.ui.common.user.SocialUserUiState

/**
 * The current user's row in a challenge's standings: the 1-based rank, the points label and the
 * user as rows show them.
 */
data class CurrentUserRankItem(
    val rank: Int,
    val label: String,
    val userUiState: SocialUserUiState,
)
