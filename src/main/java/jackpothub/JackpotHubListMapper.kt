package jackpothub

import com.norrivia.casino.feature.games.model.LaunchGameArgsData
import jackpot.JackpotCategory
import jackpotactions.JackpotSelectedGame
import java.text.NumberFormat
import java.util.Locale
import providers.CasinoFeatureFlags

/** A jackpot card of the hub: the jackpot (its games category's id), its name, its pots' amounts, the game it shows and its games' launches. */
data class JackpotHubCard(
    val jackpotId: String,
    val name: String,
    val pots: List<String>,
    val selectedGame: JackpotSelectedGame?,
    val games: List<LaunchGameArgsData> = emptyList(),
)

/** The hub's list: loading, its cards, or the error that stopped it. */
sealed class JackpotHubListState {
    object Loading : JackpotHubListState()
    data class Content(val cards: List<JackpotHubCard>) : JackpotHubListState()
    data class Error(val message: String) : JackpotHubListState()
}

/**
 * Maps the jackpots of the games categories to the hub's cards (none while the lobby settings turn
 * jackpots off); [selectedGames] keeps the game chosen on each card, by jackpot.
 */
class JackpotHubListMapper {

    val selectedGames = mutableMapOf<String, JackpotSelectedGame>()

    fun map(flags: CasinoFeatureFlags, jackpots: List<JackpotCategory>): JackpotHubListState {
        if (!flags.jackpotsEnabled) return JackpotHubListState.Content(emptyList())
        val amountFormat = NumberFormat.getNumberInstance(Locale.getDefault()).apply {
            minimumFractionDigits = 2
            maximumFractionDigits = 2
        }
        return JackpotHubListState.Content(
            jackpots.mapNotNull { jackpot ->
                val id = jackpot.apiCategory?.id() ?: return@mapNotNull null
                JackpotHubCard(
                    jackpotId = id,
                    name = jackpot.name ?: jackpot.apiCategory?.name.orEmpty(),
                    pots = jackpot.pots.mapNotNull { pot -> pot.amount?.let(amountFormat::format) },
                    selectedGame = selectedGames[id],
                    games = jackpot.games.mapNotNull { game ->
                        val gameId = game.gameId ?: return@mapNotNull null
                        LaunchGameArgsData(
                            externalGameId = gameId,
                            gameCode = null,
                            isDemo = false,
                            shouldFilterGames = false,
                            gameName = game.gameName ?: gameId,
                            source = "jackpots_hub",
                        )
                    },
                )
            },
        )
    }

    fun mapError(error: Throwable): JackpotHubListState =
        JackpotHubListState.Error(error.message ?: "Jackpots could not be loaded.")
}
