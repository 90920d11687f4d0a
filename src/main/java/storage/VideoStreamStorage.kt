package storage

import com.norrivia.social.data.VideoStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The video streams loaded so far, kept in memory in the order they were first loaded, so that
 * the video screens page through one list.
 */
class VideoStreamStorage {

    private val state = MutableStateFlow<List<VideoStream>>(emptyList())

    /** The stored streams now and after every change. */
    val streams: Flow<List<VideoStream>> = state

    /**
     * Stores [videoStreams]: a stream already stored (same streamId) is replaced where it is, a
     * new one is added at the end.
     */
    fun upsertVideoStreams(videoStreams: List<VideoStream>) {
        state.update { stored ->
            val incoming = videoStreams.associateBy { it.streamId }
            val replaced = stored.map { incoming[it.streamId] ?: it }
            val storedIds = stored.mapTo(HashSet()) { it.streamId }
            replaced + videoStreams.filter { it.streamId !in storedIds }
        }
    }
}
