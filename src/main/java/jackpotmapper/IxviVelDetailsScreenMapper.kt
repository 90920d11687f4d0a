/*
 * Builds the whole screen state from one details snapshot in a single pass. Missing details
 * short-circuit to the empty state; otherwise one two-decimal formatter serves both the pot
 * amounts and the header total. The rules state and the selected tab pass through unchanged.
 */
package jackpotmapper

import com.norrivia.casino.feature.games.model.LaunchGameArgsData
import com.norrivia.casino.feature.jackpots.details.model.IxviVelDetailsScreenTabType
import emptystate.EmptyStateModel
import ixvivel.IxviVelDetailsScreenData
import ixvivel.IxviVelDetailsScreenUiState
import ixvivel.IxviVelDetailsUiState
import jackpotdetailsui.DetailsUiState
import jackpotdetailsui.JackpotGameUiState
import jackpotdetailsui.PrizeUiState
import jackpotdetailsui.TabUiState
import jackpotui.HeaderUiState
import java.text.NumberFormat
import java.util.Locale

/**
 * Maps a jackpot's details to the screen: the header (its name and the sum of its pots), the tabs
 * with the selected one, the pots (amounts in the lobby's currency, time left of running ones) and
 * the games (launched as demos for a signed-out player); no details give the empty state.
 */
class IxviVelDetailsScreenMapper {

    fun toUiState(screenData: IxviVelDetailsScreenData): IxviVelDetailsUiState {
        val details = screenData.details
        val selectedTab = screenData.filterState.selectedTab
        // Without details there are no tabs, prizes or games, and the header has a blank title and
        // no total.
        if (details == null) {
            return IxviVelDetailsScreenUiState(
                appBarLabel = APP_BAR_LABEL,
                rulesUiState = screenData.rulesUiState,
                emptyScreenUiState = EmptyStateModel(title = "Jackpot not available"),
                detailsUiState = null,
                headerUiState = HeaderUiState("", null),
            )
        }
        // The device's default locale sets the separators, with exactly two decimals: 1234.5
        // becomes "1,234.50" in an English locale.
        val amountFormat = NumberFormat.getNumberInstance(Locale.getDefault()).apply {
            minimumFractionDigits = 2
            maximumFractionDigits = 2
        }
        // The trim removes the trailing space when currency is blank, so 7.0 with "" gives "7.00".
        fun amount(value: Double): String = (amountFormat.format(value) + " " + details.currency).trim()
        // Pots without an amount are skipped, and if none has one the total is null, so no "0.00"
        // appears. For example, 10.0, null and 5.5 give "15.50 EUR".
        val total = details.pots.mapNotNull { it.amount }.takeIf { it.isNotEmpty() }?.sum()
        // Pot order is kept. A missing amount becomes an empty string, and a time left of zero or
        // less is not shown.
        val prizes = details.pots.map { pot ->
            PrizeUiState(
                id = pot.id,
                amount = pot.amount?.let(::amount).orEmpty(),
                timeLeft = pot.dropTime?.timeLeft()?.takeIf { it.millis > 0 }?.format(),
            )
        }
        // Games without an id are dropped, because the id is both the row key and the launch id.
        val games = details.games.mapNotNull { game ->
            val id = game.id ?: return@mapNotNull null
            val name = game.name ?: id
            JackpotGameUiState(
                id = id,
                name = name,
                launchArgs = LaunchGameArgsData(
                    externalGameId = id,
                    gameCode = game.gameCode,
                    isDemo = details.isLoggedOut,
                    shouldFilterGames = false,
                    gameName = name,
                    source = "jackpot_details",
                ),
            )
        }
        return IxviVelDetailsScreenUiState(
            appBarLabel = APP_BAR_LABEL,
            rulesUiState = screenData.rulesUiState,
            emptyScreenUiState = EmptyStateModel(title = "Jackpot not available"),
            detailsUiState = DetailsUiState(
                tabs = IxviVelDetailsScreenTabType.entries.map { TabUiState(it, it.label, it == selectedTab) },
                selectedTab = selectedTab,
                prizes = prizes,
                games = games,
            ),
            headerUiState = HeaderUiState(details.name, total?.let(::amount)),
        )
    }

    /**
     * The when must cover every entry, so a new tab type needs a label here.
     */
    private val IxviVelDetailsScreenTabType.label: String
        get() = when (this) {
            IxviVelDetailsScreenTabType.GAMES -> "Games"
            IxviVelDetailsScreenTabType.PRIZES -> "Prizes"
            IxviVelDetailsScreenTabType.RULES -> "Rules"
        }

    companion object {
        const val APP_BAR_LABEL = "Jackpot"
    }
}
