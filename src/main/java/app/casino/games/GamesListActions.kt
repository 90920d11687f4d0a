package app.casino.games

import android.os.Parcelable
import category.GamesCategory
import com.norrivia.casino.feature.games.model.LaunchGameArgsData
import ixvivel.GameSelectionWrapper
import ixvivel.IxviVelAction
import ui.ActionData

/** The actions of the games lobby screen. */
sealed class GamesListActionData : ActionData

/** Pull to refresh / retry after an error. */
object RefreshAction : GamesListActionData()

/** A game of a jackpot's games feed was selected. */
data class SelectGameAction(
    val wrapper: GameSelectionWrapper,
    val screenType: String,
    val topComponents: List<Any>,
) : GamesListActionData()

/** A game tile was clicked (null args: nothing to launch). */
data class GameClickAction(val args: LaunchGameArgsData?) : GamesListActionData()

/** A game is to be launched (e.g. from a games link). */
data class LaunchGameAction(val args: LaunchGameArgsData) : GamesListActionData()

/** A category tab was selected. */
data class UpdateGameAction(val category: GamesCategory?) : GamesListActionData()

/** An action of a jackpot widget in the list. */
data class IxviVelActionData(val action: IxviVelAction) : GamesListActionData()

/** The app bar's deposit button. */
object DepositClickAction : GamesListActionData()

/** The app bar's account button. */
object AccountClickAction : GamesListActionData()

/** The app bar's search button. */
data class OpenSearchAction(val searchArgs: Parcelable?) : GamesListActionData()
