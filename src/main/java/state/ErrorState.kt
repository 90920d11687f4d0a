package state

import emptystate.EmptyStateModel
import presentation.ViewState

/** A screen's content replaced by [errorModel] (an empty or error state); [isLoading] while a load runs. */
data class ErrorState(
    val isLoading: Boolean,
    val errorModel: EmptyStateModel,
) : ViewState
