package social.feed

import com.norrivia.social.feature.ui.common.user.SocialUserUiState

data class SocialFeedUserUiState(
    val user: SocialUserUiState,
    val ticketId: String,
    val ticketStatusName: String,
    val dateTime: CharSequence?,
    val showMoreActionsIcon: Boolean,
)
