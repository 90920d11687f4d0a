package jackpot

import app.jackpot.mapping.JackpotFeedsRepositoryMapper
import app.quavera.data.GamesRestManager
import app.social.feed.JackpotFeedsRepository
import category.GamesCategory
import com.norrivia.casino.domain.jackpot.model.JackpotPotState
import countdown.DropTime
import gamesdata.GamesConfig
import jackpotactions.JackpotSelectedGame
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.await

/**
 * The jackpots of the games categories. [source] tells when to read them (each lobby settings
 * emission); [loadJackpots] asks the games service. With [feeds] (the jackpot hub's), [observeFeeds]
 * follows the jackpot feeds instead: their REST answer, then each change that their stream sends,
 * as [feedsMapper] maps them.
 */
class JackpotsRepository(
    val source: JackpotsSource,
    private val restManager: GamesRestManager,
    private val feeds: JackpotFeedsRepository? = null,
    private val feedsMapper: JackpotFeedsRepositoryMapper? = null,
) {
    /**
     * The jackpots, every category's ([categoryId] null) or that category's: as the jackpot feeds
     * give them while they change, with [feeds]; else read once from the games service.
     */
    fun observeFeeds(categoryId: String?): kotlinx.coroutines.flow.Flow<JackpotsData> {
        if (feeds != null && feedsMapper != null) {
            return feeds.getJackpotFeeds(categoryId.orEmpty()).map { input -> ofCategory(feedsMapper.map(input), categoryId) }
        }
        return kotlinx.coroutines.flow.flow { emit(ofCategory(loadJackpots(), categoryId)) }
    }

    /** [jackpots] all ([categoryId] null), or only the jackpot of the category [categoryId]. */
    private fun ofCategory(jackpots: JackpotsData, categoryId: String?): JackpotsData =
        if (categoryId == null) jackpots else JackpotsData(listOfNotNull(jackpots.forCategory(categoryId)))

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
