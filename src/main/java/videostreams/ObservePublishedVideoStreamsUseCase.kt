package videostreams

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The published video streams of the explore feed's video row. No video stream source is wired into
 * the app (the video part is left out), so there are none.
 */
class ObservePublishedVideoStreamsUseCase {
    operator fun invoke(): Flow<List<Any>> = flowOf(emptyList())
}
