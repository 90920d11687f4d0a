/*
 * Copies the stream's next page into the holder and sets the flag true only when it is not null.
 */
package app.video

import com.norrivia.social.data.VideoStreams
import kotlin.jvm.internal.Ref

internal class NextPageChecker(private val streams: VideoStreams, private val holder: Ref.ObjectRef<String?>,
    private val flag: Ref.BooleanRef) {
    fun check() {
        holder.element = streams.nextPage
        flag.element = holder.element != null
    }
}
