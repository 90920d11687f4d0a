package casinofeatures

import com.norrivia.casino.data.model.games.ApiCasinoGame
import io.reactivex.rxjava3.core.Single

/** Where a casino game's details are loaded from, by the game's id. */
interface CasinoGameRepository {
    fun load(gameId: String): Single<ApiCasinoGame>
}

/** A casino game screen's logic: it loads games from [repository]. */
open class CasinoGameInteractor(val repository: CasinoGameRepository)
