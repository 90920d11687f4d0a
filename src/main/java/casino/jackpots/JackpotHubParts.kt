package casino.jackpots

import flows.FlowStartBlock
import flowutils.FlowErrorBlock
import jackpotactions.JackpotGameSelect
import jackpotactions.JackpotHubAction
import jackpothub.JackpotHubListState
import kotlinx.coroutines.flow.FlowCollector
import ui.ActionData

/** What the jackpot hub's screen asks of its view model. */
interface HubActions {
    /** Starts the hub: its title and its jackpot cards. */
    fun loadHub()

    /** The base view model's handling of a player's action. */
    fun onAction(actionData: ActionData)

    /** A player's action on the hub: the base handling first. */
    fun handleAction(actionData: ActionData) = onAction(actionData)
}

/** A player's action on the jackpot hub. */
data class JackpotHubUiAction(val action: JackpotHubAction) : ActionData

/** The jackpot hub's screen: its title and its list. */
data class JackpotHubUiState(
    val title: String? = null,
    val list: JackpotHubListState = JackpotHubListState.Loading,
)

/** Takes a value of the hub's flows into the hub's state: [kind] 0 the title, 1 the list. */
class HubFlowCollector(private val viewModel: JackpotHubViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val current = viewModel.screenState.value as? JackpotHubUiState ?: JackpotHubUiState()
        viewModel.updateUiState(
            when (kind) {
                0 -> current.copy(title = value as String)
                else -> current.copy(list = value as JackpotHubListState)
            },
        )
    }
}

/** The hub's list shows loading until its first cards. */
class HubFlowStartBlock(private val viewModel: JackpotHubViewModel, private val dummy: Any?) : FlowStartBlock {
    override suspend fun onStart(collector: FlowCollector<Any?>) {
        collector.emit(JackpotHubListState.Loading)
    }
}

/** A failed hub list shows its error. */
class HubFlowErrorBlock(private val viewModel: JackpotHubViewModel, private val dummy: Any?) : FlowErrorBlock {
    override suspend fun onError(collector: FlowCollector<Any?>, error: Throwable) {
        timber.log.Timber.e(error)
        collector.emit(viewModel.listMapper.mapError(error))
    }
}

/** Keeps the game chosen on a jackpot card ([action]) and maps the hub's list again. */
class SelectGameCoroutine(
    private val viewModel: JackpotHubViewModel,
    private val action: JackpotGameSelect,
    private val dummy: Any?,
) : () -> Unit {
    override fun invoke() {
        val selection = action.gameSelection
        viewModel.listMapper.selectedGames[selection.jackpotId] = selection.selectedGame
        viewModel.refreshSignal.value = selection
    }
}
