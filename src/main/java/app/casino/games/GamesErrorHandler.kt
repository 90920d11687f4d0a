/*
 * Handles a failure of the main games stream. It shows the mapped error message, clears loading,
 * and logs the throwable wrapped in a GamesListException.
 */
package app.casino.games

import gamesinput.GamesListException
import screen.ErrorState
import screen.LoadingState

class GamesErrorHandler(private val owner: GamesListViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        val errorMapper = owner.mapper
        val errorMessage = errorMapper.mapError(error)

        owner.postState(ErrorState(true, errorMessage))
        owner.postState(LoadingState(2, null, false))
        val event = GamesListException(error)
        owner.eventLogger.logError(event)
    }

}
