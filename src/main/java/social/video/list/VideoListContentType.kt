package social.video.list

/**
 * What the video list shows when it has something to show: the add-video item (when the user may
 * record one) and the published videos, as a [Content].
 */
internal interface VideoListContent {

    companion object {
        /** The list with [newItem] on top (null: none) and then [videoItems]. */
        operator fun invoke(
            newItem: SocialVideoListItemNewUiState?,
            videoItems: List<SocialVideoListItemUiState>,
        ): VideoListContent = Content(newItem, videoItems)
    }
}
