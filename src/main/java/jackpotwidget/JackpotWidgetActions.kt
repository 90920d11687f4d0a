package jackpotwidget

import com.norrivia.casino.feature.games.model.LaunchGameArgsData
import com.norrivia.casino.feature.games.model.SelectedGameUiState

/** The prizes button of the jackpot widget ([button]: its label). */
data class OpenPrizesAction(val button: String?) : JackpotWidgetAction

/** A prize ([itemId]: its pot) of the jackpot widget. */
data class PrizeClickAction(val itemId: String?) : JackpotWidgetAction

/** A prize's details button. */
data class PrizeDetailsAction(val button: String?) : JackpotWidgetAction

/** The games button of the jackpot widget. */
data class GamesAction(val button: String?) : JackpotWidgetAction

/** A game of the jackpot ([args] null: not launchable). */
data class LaunchGameAction(val args: LaunchGameArgsData?, val name: String?) : JackpotWidgetAction

/** A featured game of the jackpot. */
data class LaunchGameAltAction(val args: LaunchGameArgsData?, val name: String?) : JackpotWidgetAction

/** The game picked in the jackpot's featured games, by id. */
data class SelectedGameData(val gameId: String, val selectedGame: SelectedGameUiState)

/** A game was picked in the jackpot's featured games. */
data class GameSelectedAction(val launchGameArgsData: SelectedGameData) : JackpotWidgetAction

/** The jackpot widget was swiped. */
object GameSwipeAction : JackpotWidgetAction
