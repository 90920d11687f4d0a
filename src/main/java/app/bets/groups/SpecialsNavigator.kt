package app.bets.groups

import android.app.Activity
import androidx.fragment.app.Fragment
import app.matchlist.MatchListFragment
import app.navigation.BaseNavigator
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.offer.feature.match.models.MatchListArgsData
import com.norrivia.offer.feature.specials.details.model.SpecialDetailsArgsData
import com.norrivia.offer.navigation.model.OfferScreenType
import screenvisit.ScreenVisitAnalyticsLogger
import timber.log.Timber

/**
 * Opens the offer's specials screens ([OfferScreenType.SPECIAL_LIST]) whose fragments are in the
 * build: a special's details ([GroupHeaderDelegate]) for a [SpecialDetailsArgsData] (the args that
 * the specials list gives each of its rows), and the event list ([OfferScreenType.EVENT_LIST],
 * app.matchlist.MatchListFragment) for a [MatchListArgsData]. The specials list itself (app/specials) is not in the build
 * yet, so the key without a special opens nothing; other keys neither.
 */
class SpecialsNavigator(
    screenVisitAnalyticsLogger: ScreenVisitAnalyticsLogger,
) : BaseNavigator(screenVisitAnalyticsLogger) {

    override fun navigate(activity: Activity?, screen: NavigationKey, args: Any?, isContainerActivity: Boolean) {
        val known = (screen == OfferScreenType.SPECIAL_LIST && args is SpecialDetailsArgsData) ||
            (screen == OfferScreenType.EVENT_LIST && args is MatchListArgsData)
        if (!known) {
            Timber.w("Navigation for %s (%s) is not provided.", screen, args)
            return
        }
        showFragment(activity, screen, createFragment(screen, args), isContainerActivity)
    }

    override fun createFragment(screen: NavigationKey, args: Any?): Fragment {
        if (screen == OfferScreenType.EVENT_LIST && args is MatchListArgsData) {
            val fragment = MatchListFragment().apply { T_2.w3(this, args) }
            logScreenVisit(fragment, EVENT_LIST_SCREEN_NAME)
            return fragment
        }
        require(screen == OfferScreenType.SPECIAL_LIST && args is SpecialDetailsArgsData) {
            "Navigation for $screen ($args) is not provided."
        }
        val fragment = GroupHeaderDelegate().apply { T_2.w3(this, args) }
        logScreenVisit(fragment, SCREEN_NAME)
        return fragment
    }

    private companion object {
        const val SCREEN_NAME = "special_details"
        const val EVENT_LIST_SCREEN_NAME = "event_list"
    }
}
