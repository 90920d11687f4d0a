package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Whether the explore feed and the popular analyses show their "new" labels. The app keeps no record
 * of the labels seen, so neither is shown.
 */
class ObserveNewLabelStatusUseCase {
    operator fun invoke(): Flow<ExploreFeedNewLabelStatus> = flowOf(ExploreFeedNewLabelStatus(false, false))
}
