package social.video.data

import app.video.VideoFeedItem
import app.video.VideoStreamMapper
import com.norrivia.social.data.VideoStreams
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber
import videostream.api.VideoStreamApi

/**
 * The published social videos (metadata only: a recording's id and its streamer; no media is
 * fetched), page by page from the social back end's VideoStreamApi: the published feed and each
 * user's videos, each a list that grows by one page at each [loadMore] while the back end names a
 * next page. A list is loaded when it is first observed. Each item carries its streamer (from the
 * page's users) and whether the signed-in user liked it (state/videos/likes; none when that call
 * fails, e.g. signed out).
 */
class VideoStreamsRepository internal constructor(
    private val api: suspend () -> VideoStreamApi,
    private val mapper: VideoStreamMapper,
) {

    private class Pages(val items: List<VideoFeedItem>, val nextPage: String?, val hasMore: Boolean)

    private val lists = HashMap<String, MutableStateFlow<Pages?>>()
    private val mutex = Mutex()

    /** Counts the loads, so that [observeStreams] gives the loaded videos again after each. */
    private val loads = MutableStateFlow(0)

    /** The published feed's videos loaded so far; the first page is loaded on first collection. */
    fun observePublished(): Flow<List<VideoFeedItem>> = observe(PUBLISHED)

    /** [userId]'s published videos loaded so far; the first page is loaded on first collection. */
    fun observeUser(userId: String): Flow<List<VideoFeedItem>> = observe(USER_PREFIX + userId)

    /** The published video [streamId] alone (a shared video); it is loaded on first collection. */
    fun observeShared(streamId: String): Flow<List<VideoFeedItem>> = observe(SHARED_PREFIX + streamId)

    /** The video [streamId] as loaded in any list so far (null: not loaded). */
    fun loadedVideo(streamId: String): VideoFeedItem? =
        synchronized(lists) { lists.values.toList() }.firstNotNullOfOrNull { list ->
            list.value?.items?.firstOrNull { it.stream.streamId == streamId }
        }

    /**
     * All the videos loaded so far, in any list (each once), again after each load: a video player
     * page picks its video from them.
     */
    fun observeStreams(): Flow<List<VideoFeedItem>> = loads.map {
        synchronized(lists) { lists.values.toList() }
            .flatMap { it.value?.items.orEmpty() }
            .distinctBy { it.stream.streamId }
    }

    /** Loads the published feed's next page, if it has one. */
    suspend fun loadMorePublished() = loadMore(PUBLISHED)

    /** Loads [userId]'s next page of videos, if there is one. */
    suspend fun loadMoreUser(userId: String) = loadMore(USER_PREFIX + userId)

    private fun list(key: String): MutableStateFlow<Pages?> =
        synchronized(lists) { lists.getOrPut(key) { MutableStateFlow(null) } }

    private fun observe(key: String): Flow<List<VideoFeedItem>> {
        val state = list(key)
        return state
            .onStart { if (state.value == null) loadMore(key) }
            .filterNotNull()
            .map { it.items }
    }

    private suspend fun loadMore(key: String) = mutex.withLock {
        val state = list(key)
        val current = state.value
        if (current != null && !current.hasMore) return@withLock
        try {
            val page = fetch(key, current?.nextPage)
            val items = toItems(page)
            state.value = Pages((current?.items ?: emptyList()) + items, page.nextPage, page.nextPage != null)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.e(e, "The videos of %s could not be loaded.", key)
            // A first page that fails leaves an empty list, so that the screen shows no videos.
            if (current == null) state.value = Pages(emptyList(), null, true)
        }
        loads.value = loads.value + 1
    }

    private suspend fun fetch(key: String, page: String?): VideoStreams {
        val service = api()
        return if (key == PUBLISHED) {
            service.getPublishedRecordings(page)
        } else if (key.startsWith(SHARED_PREFIX)) {
            // One video, with no page after it; its streamer is not named by the call.
            VideoStreams(videoStreams = listOf(service.getPublishedRecording(key.removePrefix(SHARED_PREFIX))))
        } else {
            service.getUserPublishedRecordings(key.removePrefix(USER_PREFIX), page)
        }
    }

    private suspend fun toItems(page: VideoStreams): List<VideoFeedItem> {
        val ids = page.videoStreams.map { it.streamId }
        val liked: Set<String> = if (ids.isEmpty()) emptySet() else try {
            api().getUserVideoLikes(ids.joinToString(",")).videoIds.toSet()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e, "No video likes.")
            emptySet()
        }
        return page.videoStreams.map { stream ->
            val user = page.users.firstOrNull { it.userId == stream.userId }
            mapper.map(stream, user, stream.streamId in liked)
        }
    }

    private companion object {
        const val PUBLISHED = "published"
        const val USER_PREFIX = "user:"
        const val SHARED_PREFIX = "shared:"
    }
}
