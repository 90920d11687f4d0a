package jackpot

import app.quavera.data.GamesRestManager
import category.GamesCategory
import com.norrivia.casino.domain.jackpot.model.JackpotPotState
import countdown.DropTime
import gamesdata.GamesConfig
import jackpotactions.JackpotSelectedGame
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.await

/**
 * The jackpots of the games categories. [source] tells when to read them (each lobby settings
 * emission); [loadJackpots] asks the games service.
 */
class JackpotsRepository(
    val source: JackpotsSource,
    private val restManager: GamesRestManager,
) {
    /** The jackpots, read once: every category's ([categoryId] null) or that category's. */
    fun observeFeeds(categoryId: String?): kotlinx.coroutines.flow.Flow<JackpotsData> = kotlinx.coroutines.flow.flow {
        val jackpots = loadJackpots()
        emit(if (categoryId == null) jackpots else JackpotsData(listOfNotNull(jackpots.forCategory(categoryId))))
    }

    suspend fun loadJackpots(): JackpotsData {
        val jackpots = restManager.getJackpots().await()
        return JackpotsData(
            jackpots.map { jackpot ->
                JackpotCategory(
                    apiCategory = GamesCategory(jackpot.categoryId, jackpot.name),
                    name = jackpot.name,
                    pots = jackpot.pots.orEmpty().map { pot ->
                        JackpotPot(pot.id, JackpotPotState.from(pot.state), pot.amount, pot.dropTime?.let(::DropTime))
                    },
                    games = jackpot.games.orEmpty().map { game -> JackpotSelectedGame(game.id, game.name) },
                )
            }
        )
    }
}

/** The lobby settings that decide whether jackpots are read. */
class JackpotsSource(private val configStream: Observable<GamesConfig>) {
    fun observe(): Observable<GamesConfig> = configStream
}
