package jackpotdetails

import com.norrivia.casino.data.model.games.ApiCasinoGame
import gamesinteractor.GamesListInteractor
import jackpot.JackpotPot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx3.asFlow
import timber.log.Timber

/**
 * A jackpot's details ([IxviVelDetails]): the jackpot of a games category (its id is the
 * category's) with its pots, and the games of that category; null when no jackpot has the id or the
 * jackpots could not be read.
 */
class GetIxviVelDetailsUseCase(private val interactor: GamesListInteractor) {

    operator fun invoke(id: String): Flow<IxviVelDetails?> {
        val jackpots = flow { emit(interactor.jackpotsRepository.loadJackpots()) }
        return combine(
            jackpots,
            interactor.gamesStream.asFlow(),
            interactor.configStream.asFlow(),
            interactor.userProvider.observe().asFlow(),
        ) { data, games, config, user ->
            data.forCategory(id)?.let { jackpot ->
                IxviVelDetails(
                    id = id,
                    name = jackpot.name ?: jackpot.apiCategory?.name.orEmpty(),
                    currency = config.currency,
                    pots = jackpot.pots,
                    games = games.filter { game -> game.categoryIds.orEmpty().contains(id) },
                    isLoggedOut = !user.isLoggedIn,
                )
            }
        }.catch { error ->
            Timber.e(error)
            emit(null)
        }
    }
}

/** A jackpot's details: its name, its pots (amounts in [currency]) and its games. */
data class IxviVelDetails(
    val id: String,
    val name: String,
    val currency: String,
    val pots: List<JackpotPot>,
    val games: List<ApiCasinoGame>,
    val isLoggedOut: Boolean,
)
