package domain

import app.quavera.data.GamesRestManager
import com.norrivia.casino.data.model.games.ApiCasinoGame
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import result.DataResult

/**
 * The data of the game details screen: the game's details as they load ([details], the latest
 * result first; [apiDetails] the loaded game), the player's session ([sessionState], the latest
 * state first, then each change) and the session's provider ([userSession]), which checks the
 * player's game licences before a launch.
 */
class GameDetailsInteractor(
    val repository: GameDetailsRepository,
    val userSession: Any,
    sessionState: Observable<out Any>,
) {
    /** The player's latest session state, null before the first. */
    @Volatile
    var lastSession: Any? = null
        private set

    val sessionState: Observable<Any> = sessionState.map<Any> { it }.doOnNext { lastSession = it }

    val details: BehaviorSubject<DataResult<Any>> = BehaviorSubject.create()

    /** The loaded game, null until its details have loaded. */
    val apiDetails: ApiCasinoGame?
        get() = details.value?.dataOrNull() as? ApiCasinoGame
}

/** Where the game details come from: the casino games service ([remoteSource]). */
class GameDetailsRepository(val remoteSource: GameDetailsRemoteSource)

/** The casino games service's client for the game details. */
class GameDetailsRemoteSource(val apiClient: GameDetailsApiClient)

/** Gives the casino games service ([service], to each subscriber) that the details are asked of. */
class GameDetailsApiClient(private val restManager: GamesRestManager) {
    fun service(): Single<GamesRestManager> = Single.fromCallable { restManager }
}
