package game

import app.user.model.User
import com.norrivia.casino.data.model.games.ApiCasinoGame
import games.GamesManager
import gamesinteractor.GamesUserProvider
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The game browser's player and games: the player of the session, the lobby's games, and the game
 * that the games list is filtered to (the one opened in the browser).
 */
class GameInteractor(
    private val userProvider: GamesUserProvider,
    private val gamesManager: GamesManager,
    val gameRepository: GameRepository,
) {
    private val filteredGame = BehaviorSubject.create<ApiCasinoGame>()

    val userObservable: Observable<User>
        get() = userProvider.observe()

    val gamesObservable: Observable<List<ApiCasinoGame>>
        get() = gamesManager.observeGames(null)

    /** The game that the games list was last filtered to; nothing before the first. */
    val filteredGameObservable: Observable<ApiCasinoGame>
        get() = filteredGame.hide()

    /** Filters the games list to [game]. */
    fun filterGame(game: ApiCasinoGame): Completable = Completable.fromAction { filteredGame.onNext(game) }
}
