package visibility

import app.video.VideoFeedItem

/**
 * Joins two values of a view model's streams, by [kind]:
 * - 1: the player's video and whether the player is shown, as the pair (video id, shown).
 */
class ViewModelCombiner(
    private val viewModel: Any,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (VideoFeedItem, Boolean) -> Pair<String, Boolean> {
    override suspend fun invoke(video: VideoFeedItem, isVisible: Boolean): Pair<String, Boolean> = when (kind) {
        1 -> Pair(video.stream.streamId, isVisible)
        else -> throw IllegalArgumentException("No combiner $kind")
    }
}
