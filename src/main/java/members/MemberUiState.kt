package members

import com.norrivia.social.feature.ui.common.user.SocialUserUiState

/** A member row of a community: the member's picture ([userImage]), name and role. */
data class MemberUiState(
    val userImage: SocialUserUiState?,
    val name: String? = null,
    val isAdmin: Boolean = false,
)
