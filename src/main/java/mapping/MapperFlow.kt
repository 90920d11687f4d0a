package mapping

import content.LoadedContentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mapper.VideoActionsMapper
import mapper.VideoMapper
import mapper.VideoThumbnailMapper

/**
 * [source] with each value mapped by [mapper] before it is emitted, the step chosen by [kind]:
 * - 2: a video, swipe hint and config Triple to its thumbnail (a VideoThumbnailMapper).
 * - 3: a video, playback position and config Triple to the video to play (a VideoMapper).
 * - 4: the video player's mapped content (app.mapping2.StreamTransformer's) as loaded content.
 * - 5: a video to its actions (a VideoActionsMapper).
 */
class MapperFlow(
    private val source: Flow<*>,
    private val mapper: Any,
    private val kind: Int,
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect { value -> collector.emit(map(value)) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun map(value: Any?): Any = when (kind) {
        2 -> (mapper as VideoThumbnailMapper).map(value as Triple<app.video.VideoFeedItem, Boolean, social.SocialFeatureConfig>)
        3 -> (mapper as VideoMapper).map(value as Triple<app.video.VideoFeedItem, Long, social.SocialFeatureConfig>)
        4 -> LoadedContentState(value!!)
        5 -> (mapper as VideoActionsMapper).map(value as app.video.VideoFeedItem)
        else -> throw IllegalArgumentException("No mapping step $kind")
    }
}
