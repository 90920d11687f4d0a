/*
 * Identifies a stream by provider type and stream id, with optional offer and stats event ids that
 * default to null.
 */
package streaming

import com.norrivia.stats.data.model.streaming.StreamProviderType

data class StreamProviderInfo(
    val streamProviderType: StreamProviderType,
    val streamId: String,
    val offerEventId: String? = null,
    val statsEventId: String? = null
)
