package tabfactory

import playerdetails.pager.SoccerPlayerDetailsPagerPagesMapperInputData
import playerdetails2.PlayerDetailsTabFactory
import playerdetails2.SoccerPlayerDetailsPagerPagesMapper
import playertabs.PlayerTabItem

/**
 * The soccer player's match stats tab: only when the match stats are enabled for the pager and
 * the player has a form (latest matches, [hasFormMatches]) or the screen names the match;
 * otherwise no tab (null).
 */
class PlayerFormTabFactory(
    private val input: SoccerPlayerDetailsPagerPagesMapperInputData,
    private val hasFormMatches: Boolean,
    private val stringResolver: SoccerPlayerDetailsPagerPagesMapper,
) : () -> PlayerTabItem? {

    override fun invoke(): PlayerTabItem? {
        val hasMatch = hasFormMatches || input.argsData.matchInfo.currentMatchId != null
        if (!input.isPlayerMatchStatsEnabled || !hasMatch) return null
        return PlayerDetailsTabFactory(stringResolver, input, 2).invoke()
    }
}
