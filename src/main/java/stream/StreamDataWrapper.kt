/*
 * Carries either a stream source or an error, with a provider type defaulting to UNKNOWN.
 */
package stream

import androidx.camera.core.impl.utils.executor.f_2
import com.norrivia.stats.data.model.streaming.StreamProviderType

data class StreamDataWrapper(
    val source: f_2? = null,
    val e: Throwable? = null,
    val streamProvider: StreamProviderType = StreamProviderType.UNKNOWN
)
