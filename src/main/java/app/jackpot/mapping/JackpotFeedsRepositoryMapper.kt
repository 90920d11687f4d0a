package app.jackpot.mapping

import app.social.feed.JackpotFeedsRepositoryMapperInputModel
import category.GamesCategory
import com.norrivia.casino.data.model.games.ApiCasinoCategory
import com.norrivia.casino.domain.jackpot.model.JackpotPotState
import countdown.DropTime
import jackpot.JackpotCategory
import jackpot.JackpotPot
import jackpot.JackpotsData
import jackpotactions.JackpotSelectedGame

/**
 * The jackpot feeds (their REST answer, what their stream has sent since, and the casino's
 * categories) as the games categories' jackpots: each jackpot of the REST answer under its games
 * category (the category's name where the casino lists it), each of its pots with the amount and
 * state that the stream last sent for it, else those of the REST answer.
 */
class JackpotFeedsRepositoryMapper {

    fun map(input: JackpotFeedsRepositoryMapperInputModel): JackpotsData {
        val categories = input.casinoCategories.filterIsInstance<ApiCasinoCategory>()
        val streamed = input.jackpotsFeedsUpdate.jackpots
        return JackpotsData(
            input.jackpotFeedsStaticData.jackpots.orEmpty().map { feed ->
                val categoryId = feed.categoryId ?: feed.jackpotId
                val sentPots = feed.jackpotId?.let(streamed::get)?.pots.orEmpty()
                JackpotCategory(
                    apiCategory = GamesCategory(categoryId, categories.firstOrNull { it.id == categoryId }?.name ?: feed.name),
                    name = feed.name,
                    pots = feed.pots.orEmpty().map { pot ->
                        val sent = sentPots.lastOrNull { it.potId == pot.potId }
                        JackpotPot(
                            id = pot.potId,
                            state = JackpotPotState.from((sent?.state ?: pot.state)?.name),
                            amount = sent?.amount ?: pot.amount,
                            dropTime = pot.dropTime?.let(::DropTime),
                        )
                    },
                    games = feed.games.orEmpty().map { game -> JackpotSelectedGame(game.id, game.name) },
                )
            },
        )
    }
}
