/*
 * Adapts a receiver to one suspend call by kind: kind 0 upserts a list of streams into storage,
 * other kinds fetch published recordings by string.
 */
package app.video

import com.norrivia.social.data.VideoStream
import storage.VideoStreamStorage
import videoapi.VideoRestApi

internal class ReferenceAdapter(private val kind: Int, private val receiver: Any) : suspend (Any?) -> Any? {
    override suspend fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (receiver as VideoStreamStorage).upsertVideoStreams(
            p1 as List<VideoStream>,
        )
        else -> (receiver as VideoRestApi).getVideoStreamRecordingsPublished(p1 as String)
    }
}
