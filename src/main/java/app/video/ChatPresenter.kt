package app.video

import kotlinx.coroutines.flow.Flow
import storage.VideoStreamStorage
import videoapi.VideoRestApi

/**
 * The video feed's data: the user's live channel ([videoStreamFlow], from [videoRepository]),
 * the streams loaded so far ([videoStreamStorage]) and which of them the user liked.
 */
class ChatPresenter(
    videoRepository: VideoStreamRepository,
    private val videoRestApi: VideoRestApi,
    val videoStreamStorage: VideoStreamStorage,
    val videoStreamMapper: VideoStreamMapper,
) {

    /** The user's live channel state, shared with [VideoStreamRepository]. */
    val videoStreamFlow: Flow<Any?> = videoRepository.videoStreamFlow

    /** Which of [streamIds] the user has liked, in one call for the whole page; none for no ids. */
    suspend fun likedIds(streamIds: List<String>): Set<String> =
        if (streamIds.isEmpty()) emptySet() else videoRestApi.getUserVideoLikes(streamIds).videoIds.toSet()
}
