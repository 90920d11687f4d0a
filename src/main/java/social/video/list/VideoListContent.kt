/*
 * Video list content: an optional new-item entry plus the item states.
 */
package social.video.list

internal data class Content(
    val itemNewUiState: SocialVideoListItemNewUiState?,
    val itemUiStates: List<SocialVideoListItemUiState>,
) : VideoListContent
