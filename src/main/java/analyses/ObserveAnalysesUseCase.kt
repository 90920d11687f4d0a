package analyses

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import social.analysis.AdditionalDetailsUiModel

/**
 * The user analyses of a kind ([details], e.g. Popular(7): the seven most popular) that the explore
 * feed shows in its popular analyses row. No analyses source is wired into the app yet (the user
 * analyses part is left out), so the list is empty.
 */
class ObserveAnalysesUseCase {
    operator fun invoke(details: AdditionalDetailsUiModel): Flow<List<Any>> = flowOf(emptyList())
}
