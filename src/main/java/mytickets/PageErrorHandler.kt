package mytickets

import io.reactivex.rxjava3.functions.Action

/**
 * Runs when a finished-tickets page load ends, with its tickets or with an error: [kind] 1 marks
 * the [interactor] as no longer loading, so the next page can be asked for.
 */
class PageErrorHandler(
    private val interactor: FinishedTicketsInteractor,
    private val kind: Int,
) : Action {

    override fun run() {
        if (kind == 1) interactor.isLoading = false
    }
}
