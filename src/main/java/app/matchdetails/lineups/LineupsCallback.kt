package app.matchdetails.lineups

import io.reactivex.rxjava3.functions.Consumer

/**
 * The view model's stream callbacks: 0 the survey check's result (opens the survey), 1 the screen
 * open data (analytics), 2 the mapped screen state, 3 a failure of the lineups stream (the empty
 * state), 4 the players' match stats dialog (whether to show it and its texts).
 */
class LineupsCallback(
    val viewModel: LineupsViewModel,
    val branch: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (branch) {
            0 -> viewModel.emitAction(value)
            1 -> viewModel.emitAction(value)
            2 -> viewModel.updateState(value)
            3 -> viewModel.updateState(LineupsError(value as Throwable))
            else -> viewModel.updateState(value)
        }
    }
}

/** The lineups could not be loaded. */
data class LineupsError(val error: Throwable)
