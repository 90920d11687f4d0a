package competition.details

import competitiondata.CompetitionRawData
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The season switch of a competition's details ([action]'s picked season; [lastInput] holds the
 * loaded details): the screen's data follows that season from then on.
 */
class SubmitLambda(
    private val action: ActionDataSubmit,
    private val viewModel: DravaNiaViewModel,
    private val lastInput: CompetitionRawData,
    @Suppress("unused") private val continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Any>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any>): Any? {
        val block: suspend () -> Any = {
            val seasonId = action.selectedFilter?.id
            val seasons = lastInput.details.dataOrNull()?.seasons.orEmpty()
            // Only a season of the loaded competition is followed.
            if (seasonId != null && seasons.any { it.id.toString() == seasonId }) {
                viewModel.filteredDataUseCase.selectSeason(viewModel.argsData.competitionInfo, seasonId)
            }
            Unit
        }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}
