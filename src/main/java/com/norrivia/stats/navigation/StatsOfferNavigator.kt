package com.norrivia.stats.navigation

import android.app.Activity
import androidx.fragment.app.Fragment
import app.match.odds.OddsFragment
import app.navigation.BaseNavigator
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.offer.feature.match.odds.model.OddsArgsData
import com.norrivia.stats.navigation.model.StatsOddsArgsData
import com.norrivia.stats.navigation.model.StatsSpecialDetailsArgsData
import com.norrivia.offer.feature.specials.details.model.SpecialDetailsArgsData
import com.norrivia.offer.feature.specials.details.model.SpecialDetailsOddType
import screenvisit.ScreenVisitAnalyticsLogger
import timber.log.Timber

/**
 * The offer screens that the stats screens embed ([StatsOfferScreenType]). Of them these compile: the
 * match odds page, MATCH_DETAILS_ODDS, a page of the match details, opened with the [StatsOddsArgsData]
 * of its offer event ([OddsFragment] with an [OddsArgsData]), and a competition's offer,
 * COMPETITION_DETAILS_OFFER, a page of the competition details (competition.offer.navigation.
 * CompetitionOfferNavigator), and a competition's daily special, COMPETITION_DETAILS_DAILY_SPECIALS, a page of the
 * competition details opened with a [StatsSpecialDetailsArgsData]: the offer's special details
 * (app.bets.groups.GroupHeaderDelegate, as OfferScreenType.SPECIAL_LIST opens them) of that daily special, and a
 * competition's outrights, COMPETITION_DETAILS_OUTRIGHTS, the odds page of its outright event; a key
 * whose screen isn't here opens nothing.
 */
class StatsOfferNavigator(
    screenVisitAnalyticsLogger: ScreenVisitAnalyticsLogger,
) : BaseNavigator(screenVisitAnalyticsLogger) {

    /** A competition's offer (COMPETITION_DETAILS_OFFER, the competition details' offer page). */
    private val competitionOfferNavigator = competition.offer.navigation.CompetitionOfferNavigator(screenVisitAnalyticsLogger)

    override fun navigate(activity: Activity?, screen: NavigationKey, args: Any?, isContainerActivity: Boolean) {
        if (screen == StatsOfferScreenType.COMPETITION_DETAILS_OFFER) {
            competitionOfferNavigator.navigate(activity, screen, args, isContainerActivity)
            return
        }
        if (screen != StatsOfferScreenType.MATCH_DETAILS_ODDS && screen != StatsOfferScreenType.COMPETITION_DETAILS_DAILY_SPECIALS &&
            screen != StatsOfferScreenType.COMPETITION_DETAILS_OUTRIGHTS) {
            Timber.w("Navigation for %s is not provided.", screen)
            return
        }
        showFragment(activity, screen, createFragment(screen, args), isContainerActivity)
    }

    override fun createFragment(screen: NavigationKey, args: Any?): Fragment {
        if (screen == StatsOfferScreenType.COMPETITION_DETAILS_OFFER) return competitionOfferNavigator.createFragment(screen, args)
        val fragment = when (screen) {
            // A competition's outrights (app.stats.screens.OutrightsPage) are the odds page of its outright event.
            StatsOfferScreenType.MATCH_DETAILS_ODDS, StatsOfferScreenType.COMPETITION_DETAILS_OUTRIGHTS -> {
                val oddsArgs = when (args) {
                    is OddsArgsData -> args
                    is StatsOddsArgsData -> OddsArgsData(
                        eventId = requireNotNull(args.offerEventId) { "The odds page needs an offer event." },
                        selectedMarketGroupId = args.initialMarketGroupId,
                        competitionId = args.competitionId,
                    )
                    else -> throw IllegalArgumentException("The odds page opens with an offer event, not $args.")
                }
                OddsFragment().apply { T_2.w3(this, oddsArgs) }
            }
            // A competition's daily special: its details, with its odds from the daily specials' offer; a page under
            // the competition details' header, so without a header (toolbar and name) of its own.
            StatsOfferScreenType.COMPETITION_DETAILS_DAILY_SPECIALS -> {
                val specialArgs = args as StatsSpecialDetailsArgsData
                app.bets.groups.GroupHeaderDelegate().apply {
                    T_2.w3(this, SpecialDetailsArgsData(specialArgs.specialId, specialArgs.competitionId, SpecialDetailsOddType.DAILY_SPECIAL, false))
                }
            }
            else -> throw IllegalArgumentException("Navigation for $screen is not provided.")
        }
        logScreenVisit(fragment, null)
        return fragment
    }

    companion object {
        /** Whether this navigator builds the page [screen] (the competition details leave out the pages it doesn't). */
        fun provides(screen: NavigationKey): Boolean =
            screen == StatsOfferScreenType.MATCH_DETAILS_ODDS || screen == StatsOfferScreenType.COMPETITION_DETAILS_OFFER ||
                screen == StatsOfferScreenType.COMPETITION_DETAILS_DAILY_SPECIALS || screen == StatsOfferScreenType.COMPETITION_DETAILS_OUTRIGHTS
    }
}
