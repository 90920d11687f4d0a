/*
 * Applies the suspend transform to the value currently held in the holder and emits the result
 * once.
 */
package app.video

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import com.norrivia.social.data.VideoStreams

internal class ValueTransformCollector(private val transform: suspend (Any?) -> VideoStreams, private val holder: Ref.ObjectRef<Any?>) {
    suspend fun collect(collector: FlowCollector<VideoStreams>) {
        collector.emit(transform(holder.element))
    }
}
