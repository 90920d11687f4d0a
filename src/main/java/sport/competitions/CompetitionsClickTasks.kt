package sport.competitions

import app.error.serial.appKoin
import app.sport.store.SportStateHolder
import kotlinx.coroutines.CoroutineScope
import viewmodel.BaseViewModel

/**
 * A tap on a category row: the category's tournaments open when closed and close when open, in the
 * sport state's tournaments (SportStateHolder, the one of the app).
 */
class CategoryClickTask(
    private val viewModel: BaseViewModel,
    private val uiState: CategoryItemUiModel,
    private val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val categoryId = uiState.id.removePrefix("category-")
        appKoin().get<SportStateHolder>().tournamentsStream.update {
            val groups = if (categoryId in expandedGroups) expandedGroups - categoryId else expandedGroups + categoryId
            copy(expandedGroups = groups, sportChanged = false)
        }
    }
}

/** A tap on a tournament row: the screen is sent the tournament ([TournamentItemUiModel]) to open. */
class TournamentClickTask(
    private val viewModel: BaseViewModel,
    private val uiState: TournamentItemUiModel,
    private val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigate(uiState)
    }
}

/** A tap on a hot (featured) competition: the screen is sent its competition deep link to open. */
class ValdeFenClickTask(
    private val viewModel: BaseViewModel,
    private val uiState: ValdeFenItemUiModel,
    private val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigate(uiState.competition.deepLink)
    }
}
