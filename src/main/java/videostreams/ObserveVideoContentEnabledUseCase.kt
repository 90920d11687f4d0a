package videostreams

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** Whether the explore feed shows video content: the social config has no video flag, so it is off. */
class ObserveVideoContentEnabledUseCase {
    operator fun invoke(): Flow<Boolean> = flowOf(false)
}
