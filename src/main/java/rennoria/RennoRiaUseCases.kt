package rennoria

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import social.video.data.VideoStreamsRepository

/** A shared video alone ([videoId]: the published video's stream id; none: no videos). */
class ObserveSharedVideoStreamsUseCase(private val repository: VideoStreamsRepository) {
    operator fun invoke(videoId: String?): Flow<List<LifecycleStreamEnum>> =
        if (videoId.isNullOrEmpty()) flowOf(emptyList()) else repository.observeShared(videoId)
}

/** The video player's swipe hint setting (kept in the app's preferences). */
class VideoPlayerSwipeHintPreferences(context: Context) {
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /** Whether the hint to swipe to the next video is still to be shown (true until it is seen). */
    var shouldDisplayPlayerSwipeHint: Boolean
        get() = preferences.getBoolean(KEY, true)
        set(value) {
            preferences.edit().putBoolean(KEY, value).apply()
        }

    private companion object {
        const val PREFERENCES = "social_video_player"
        const val KEY = "should_display_player_swipe_hint"
    }
}

/** Whether the video pager still shows its swipe hint. */
class ShouldDisplaySwipeHintUseCase(private val preferences: VideoPlayerSwipeHintPreferences) {
    operator fun invoke(): Boolean = preferences.shouldDisplayPlayerSwipeHint
}

/** The swipe hint has been seen (or the user swiped): it is not shown again. */
class SetShouldNotDisplaySwipeHintUseCase(private val preferences: VideoPlayerSwipeHintPreferences) {
    operator fun invoke() {
        preferences.shouldDisplayPlayerSwipeHint = false
    }
}
