package division

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import league.DivisionId

/**
 * The picks of the selection sheet, handed on as they come: the sheet's action handler emits to
 * [divisionIdFlow], the challenges history reads [observe]. The last pick is kept for a reader that
 * comes after it (the history's view model starts before the sheet closes, but may restart).
 */
class SelectedPastDivisionIdPublisherImpl : SelectedPastDivisionIdPublisher {

    val divisionIdFlow = MutableSharedFlow<DivisionId>(replay = 1)

    override fun observe(): Flow<DivisionId> = divisionIdFlow.asSharedFlow()
}
