package welrilix

import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.dravania.common.model.argsdata.WelriLixArgsData
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import com.norrivia.stats.navigation.StatsScreenType
import model.WelriLixUiState

/**
 * The clicks of a competition's results list ([WelriLixActionListener]) on [screen]: a match row
 * opens that match's details (StatsScreenType.MATCH_DETAILS) by its BetRadar number (the row's id,
 * "sr:match:70001") in the sport of the screen's args.
 */
class WelriLixMatchClickListener(private val screen: WelriLixFragment) : WelriLixActionListener {

    override fun onMatchClick(match: WelriLixUiState) {
        val args = screen.arguments?.getParcelable<WelriLixArgsData>(T_2.ARGS_KEY)
        screen.navigateTo(
            StatsScreenType.MATCH_DETAILS,
            MatchDetailsArgsData(
                matchInfo = MatchDetailsArgsData.MatchInfo(betRadarMatchId = match.id.substringAfterLast(':').toLongOrNull()),
                sportInfo = MatchDetailsArgsData.SportInfo(sportPlatformId = args?.sportId),
            ),
        )
    }
}
