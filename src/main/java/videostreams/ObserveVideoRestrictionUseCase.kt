package videostreams

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** Whether the user may not record videos: no restriction is served to the app, so he may. */
class ObserveVideoRestrictionUseCase {
    operator fun invoke(): Flow<Boolean> = flowOf(false)
}
