package ixvivel

import com.norrivia.casino.feature.games.model.LaunchGameArgsData

/** What the analytics of a jackpot widget click tell: the jackpot and where it was shown. */
data class JackpotAnalyticsData(
    val jackpotId: String?,
    val jackpotName: String?,
    val location: String?,
)

/** The prizes of a jackpot were clicked. */
data class PrizesClick(val jackpotId: String, val analyticsData: JackpotAnalyticsData) : IxviVelAction()

/** A prize's details were clicked. */
data class PrizesDetailsClick(val jackpotId: String, val analyticsData: JackpotAnalyticsData) : IxviVelAction()

/** The rules of a jackpot were clicked. */
data class RulesClick(val jackpotId: String, val analyticsData: JackpotAnalyticsData) : IxviVelAction()

/** The games of a jackpot were clicked. */
data class GamesClick(val jackpotId: String, val analyticsData: JackpotAnalyticsData) : IxviVelAction()

/** A game of a jackpot was clicked (null args: nothing to launch). */
data class GameClick(val args: LaunchGameArgsData?, val analyticsData: JackpotAnalyticsData) : IxviVelAction()

/** A game card of a jackpot was clicked. */
data class GameCardClick(val args: LaunchGameArgsData?, val analyticsData: JackpotAnalyticsData) : IxviVelAction()

/** The game at [position] of a jackpot's games feed was selected. */
data class GameSelected(val wrapper: GameSelectionWrapper, val position: Int) : IxviVelAction()

/** The jackpot widget was swiped. */
object Swiped : IxviVelAction()
