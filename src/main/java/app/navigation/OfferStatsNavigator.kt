package app.navigation

import android.app.Activity
import androidx.fragment.app.Fragment
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.offer.navigation.model.OfferStatsScreenType
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import com.norrivia.stats.navigation.StatsNavigator
import com.norrivia.stats.navigation.StatsScreenType
import stats.EventStatsArgs
import timber.log.Timber

/**
 * The stats screens that the offer screens ask for under their own keys ([OfferStatsScreenType]).
 * EVENT_DETAILS (an event list's card, the sports tab's popular super bets card) opens the match
 * details ([StatsScreenType.MATCH_DETAILS]) through [statsNavigator], its args made the stats
 * feature's [MatchDetailsArgsData]: the offer event's id, its BetRadar match id (the number of
 * "sr:match:N") and its sport. The other keys open nothing yet.
 */
class OfferStatsNavigator(
    private val statsNavigator: StatsNavigator,
) : NavigationProvider {

    override fun navigate(activity: Activity?, screen: NavigationKey, args: Any?, isContainerActivity: Boolean) {
        val target = toStatsScreen(screen, args)
        if (target == null) {
            Timber.w("Navigation for %s is not provided.", screen)
            return
        }
        statsNavigator.navigate(activity, target.first, target.second, isContainerActivity)
    }

    override fun fragmentFor(screen: NavigationKey, args: Any?): Fragment {
        val target = toStatsScreen(screen, args)
            ?: throw IllegalArgumentException("Navigation for $screen is not provided.")
        return statsNavigator.fragmentFor(target.first, target.second)
    }

    /** The stats feature's key and args for [screen] with [args]; null: no stats screen for it. */
    fun toStatsScreen(screen: NavigationKey, args: Any?): Pair<StatsScreenType, Any?>? = when (screen) {
        OfferStatsScreenType.EVENT_DETAILS -> matchDetailsArgs(args)?.let { StatsScreenType.MATCH_DETAILS to it }
        else -> null
    }

    private fun matchDetailsArgs(args: Any?): MatchDetailsArgsData? = when (args) {
        is MatchDetailsArgsData -> args
        is matchargs.MatchDetailsArgsData -> MatchDetailsArgsData(
            matchInfo = MatchDetailsArgsData.MatchInfo(
                axilisMatchId = args.eventId,
                betRadarMatchId = betRadarNumber(args.betRadarId),
            ),
            sportInfo = MatchDetailsArgsData.SportInfo(sportPlatformId = args.sportId?.toString()),
        )
        is EventStatsArgs -> MatchDetailsArgsData(
            matchInfo = MatchDetailsArgsData.MatchInfo(axilisMatchId = args.eventId.toLongOrNull()),
        )
        else -> null
    }

    /** The number of a BetRadar id ("sr:match:50004" or "50004"); null: none. */
    private fun betRadarNumber(id: String?): Long? = id?.substringAfterLast(':')?.toLongOrNull()
}
