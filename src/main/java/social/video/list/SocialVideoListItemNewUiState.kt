/*
 * UI state for the new-item entry: optional user, label text and image size.
 */
package social.video.list

import com.norrivia.social.feature.ui.common.user.SocialUserUiState

internal data class SocialVideoListItemNewUiState(
    val userUiState: SocialUserUiState?,
    val labelValue: CharSequence,
    val userImageSize: Int,
)
