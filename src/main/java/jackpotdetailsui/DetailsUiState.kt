package jackpotdetailsui

import com.norrivia.casino.feature.games.model.LaunchGameArgsData
import com.norrivia.casino.feature.jackpots.details.model.IxviVelDetailsScreenTabType

/** A jackpot's details as the screen shows them: the tabs, the selected one and its rows. */
data class DetailsUiState(
    val tabs: List<TabUiState>,
    val selectedTab: IxviVelDetailsScreenTabType,
    val prizes: List<PrizeUiState>,
    val games: List<JackpotGameUiState>,
)

/** A tab of the details ([label]). */
data class TabUiState(val type: IxviVelDetailsScreenTabType, val label: String, val isSelected: Boolean)

/** A pot of the jackpot: its amount and the time left until it drops (null: not running). */
data class PrizeUiState(val id: String?, val amount: String, val timeLeft: String?)

/** A game of the jackpot, launched with [launchArgs]. */
data class JackpotGameUiState(val id: String, val name: String, val launchArgs: LaunchGameArgsData)
