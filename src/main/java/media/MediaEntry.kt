package media

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.StreamKey

/**
 * A media item as app.stream.VideoPlayer builds it part by part (id, clipping, the local settings
 * of its URI, live settings, metadata, request info); the player plays it as Media3's MediaItem
 * ([toMediaItem]).
 */
class MediaEntry(
    val mediaId: String,
    val clipping: MediaItem.ClippingConfiguration,
    val localSettings: LocalSettings?,
    val live: MediaItem.LiveConfiguration,
    val details: MediaMetadata,
    val requestInfo: MediaItem.RequestMetadata,
) {

    /** The same item as Media3's MediaItem: without local settings it has no URI to play. */
    fun toMediaItem(): MediaItem {
        val builder = MediaItem.Builder()
            .setMediaId(mediaId)
            .setClippingConfiguration(clipping)
            .setLiveConfiguration(live)
            .setMediaMetadata(details)
            .setRequestMetadata(requestInfo)
        localSettings?.let { local ->
            builder.setUri(local.uri)
                .setMimeType(local.mimeType)
                .setDrmConfiguration(local.drm)
                .setStreamKeys(local.streamKeys.filterIsInstance<StreamKey>())
                .setCustomCacheKey(local.customCacheKey)
                .setSubtitleConfigurations(local.subtitles.filterIsInstance<MediaItem.SubtitleConfiguration>())
                .setTag(local.tag)
                .setImageDurationMs(local.imageDurationMs)
        }
        return builder.build()
    }
}

/**
 * What a media entry plays from its [uri]: its MIME type, DRM, stream keys, cache key, subtitles,
 * tag and (for an image) how long it shows, in milliseconds (C.TIME_UNSET when not an image).
 */
data class LocalSettings(
    val uri: Uri,
    val mimeType: String?,
    val drm: MediaItem.DrmConfiguration?,
    val streamKeys: List<Any>,
    val customCacheKey: String?,
    val subtitles: List<*>,
    val tag: Any?,
    val imageDurationMs: Long,
)
