/*
 * UI state for one video list item: user name text and avatar state, ticket icon and user
 * visibility flags, video id, thumbnail and player arguments.
 */
package social.video.list

import com.norrivia.social.feature.ui.common.user.SocialUserUiState
import com.norrivia.social.feature.ui.video.playerpager.model.RennoRiaArgsData

internal data class SocialVideoListItemUiState(
    val userNameValue: CharSequence,
    val userUiState: SocialUserUiState,
    val shouldShowTicketIcon: Boolean,
    val shouldShowUser: Boolean,
    val videoId: String,
    val thumbnailUrl: String?,
    val argsData: RennoRiaArgsData,
)
