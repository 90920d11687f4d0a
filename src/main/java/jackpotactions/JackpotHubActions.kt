package jackpotactions

import com.norrivia.casino.feature.games.model.LaunchGameArgsData
import ixvivel.JackpotAnalyticsData

/** What the player does on a jackpot card of the jackpot hub. */
sealed class JackpotHubAction

/** The card of the jackpot [jackpotId] was tapped (its details open on the prizes). */
data class JackpotCardClick(val jackpotId: String, val analyticsData: JackpotAnalyticsData) : JackpotHubAction()

/** The prizes button of a jackpot card was tapped. */
data class JackpotPrizesClick(val jackpotId: String, val analyticsData: JackpotAnalyticsData) : JackpotHubAction()

/** The info button of a jackpot card was tapped. */
data class JackpotInfoClick(val jackpotId: String, val analyticsData: JackpotAnalyticsData) : JackpotHubAction()

/** The games button of a jackpot card was tapped (its details open on the games). */
data class JackpotGamesClick(val jackpotId: String, val analyticsData: JackpotAnalyticsData) : JackpotHubAction()

/** A game of a jackpot card was tapped (null [launchArgs]: nothing to launch). */
data class JackpotGameClick(val launchArgs: LaunchGameArgsData?, val analyticsData: JackpotAnalyticsData) : JackpotHubAction()

/** The game of a jackpot's last winner was tapped (null [launchArgs]: nothing to launch). */
data class JackpotWinnerGameClick(val launchArgs: LaunchGameArgsData?, val analyticsData: JackpotAnalyticsData) : JackpotHubAction()

/** The game that a jackpot card shows: its id and name. */
data class JackpotSelectedGame(val gameId: String?, val gameName: String?)

/** The game chosen on the card of the jackpot [jackpotId]. */
data class JackpotGameSelection(val jackpotId: String, val selectedGame: JackpotSelectedGame)

/** A game was chosen on a jackpot card: the card shows it from then on. */
data class JackpotGameSelect(val gameSelection: JackpotGameSelection) : JackpotHubAction()

/** The jackpot cards were swiped. */
object JackpotSwipe : JackpotHubAction()
