package competition.offer.navigation

import android.app.Activity
import androidx.fragment.app.Fragment
import app.navigation.BaseNavigator
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.offer.feature.competition.offer.model.CompetitionOfferArgsData
import com.norrivia.stats.navigation.StatsOfferScreenType
import com.norrivia.stats.navigation.model.StatsCompetitionOfferArgsData
import competition.offer.presenter.CompetitionOfferListFragment
import screenvisit.ScreenVisitAnalyticsLogger
import timber.log.Timber

/**
 * Opens the offer screens of the stats feature ([StatsOfferScreenType]) whose fragments are in
 * the build: a competition's offer (COMPETITION_DETAILS_OFFER, the offer tab of the competition
 * details) as [CompetitionOfferListFragment]. The stats side names the page with a
 * [StatsCompetitionOfferArgsData] (its last value is the list's loader delay, ms), the offer side
 * reads a [CompetitionOfferArgsData]; both are taken. A key whose screen isn't here opens nothing.
 */
class CompetitionOfferNavigator(
    screenVisitAnalyticsLogger: ScreenVisitAnalyticsLogger,
) : BaseNavigator(screenVisitAnalyticsLogger) {

    override fun navigate(activity: Activity?, screen: NavigationKey, args: Any?, isContainerActivity: Boolean) {
        if (screen != StatsOfferScreenType.COMPETITION_DETAILS_OFFER) {
            Timber.w("Navigation for %s is not provided.", screen)
            return
        }
        showFragment(activity, screen, createFragment(screen, args), isContainerActivity)
    }

    override fun createFragment(screen: NavigationKey, args: Any?): Fragment {
        require(screen == StatsOfferScreenType.COMPETITION_DETAILS_OFFER) { "Navigation for $screen is not provided." }
        val offerArgs = when (args) {
            is CompetitionOfferArgsData -> args
            is StatsCompetitionOfferArgsData -> CompetitionOfferArgsData(
                tournamentIds = args.tournamentIds,
                sportId = args.sportId,
                competitionId = args.competitionId,
                loaderDelay = args.offerOdd,
            )
            else -> throw IllegalArgumentException("No competition offer args: $args")
        }
        val fragment = CompetitionOfferListFragment().apply { T_2.w3(this, offerArgs) }
        logScreenVisit(fragment, SCREEN_NAME)
        return fragment
    }

    private companion object {
        const val SCREEN_NAME = "competition_details_offer"
    }
}
