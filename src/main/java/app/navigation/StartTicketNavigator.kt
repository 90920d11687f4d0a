package app.navigation

import android.app.Activity
import androidx.fragment.app.Fragment
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.social.feature.ui.navigation.SocialTicketScreenType
import com.norrivia.social.feature.ui.navigation.model.SocialTicketDetailsPagerArgsData
import com.norrivia.social.feature.ui.navigation.model.SocialTicketDetailsPagerTabType
import com.norrivia.ticket.feature.details.sport.bets.model.TicketDetailsArgsData
import com.norrivia.ticket.feature.scan.dialog.model.TicketScanErrorDialogArgsData
import com.norrivia.ticket.navigation.TicketDialogScreenType
import com.norrivia.ticket.navigation.TicketScreenType
import com.norrivia.ticket.navigation.model.TicketDetailsPagerArgData
import com.norrivia.ticket.navigation.model.TicketDetailsPagerTabType
import com.norrivia.ticket.navigation.model.TicketDetailsType
import screenvisit.ScreenVisitAnalyticsLogger
import ticket.details2.TicketDetailsPagerFragment
import ticket.list.presenter.ActiveTicketsFragment
import ticket.scan.error.ScanErrorDialog
import ticketdetails.presenter.TicketDetailsBetsFragment
import ticketpin.TicketEnterPinFragment
import tickets.TicketsFragment
import ticketscan.TicketScanFragment
import timber.log.Timber
import ui.dialog.StateDialogFragment

/**
 * The ticket screens (TicketScreenType, TicketDialogScreenType and the social ticket details),
 * opened as TicketNavigator opens them. It stands in the router for TicketNavigator while that one
 * can't be built: of TicketNavigator's fragments only those whose screens compile are here
 * ([SCREENS]); a key whose screen isn't here opens nothing.
 */
class StartTicketNavigator(
    screenVisitAnalyticsLogger: ScreenVisitAnalyticsLogger,
) : BaseNavigator(screenVisitAnalyticsLogger) {

    override fun navigate(activity: Activity?, screen: NavigationKey, args: Any?, isContainerActivity: Boolean) {
        val adjustedScreen = if (screen == SocialTicketScreenType.TICKET_DETAILS) TicketScreenType.TICKET_DETAILS else screen
        if (adjustedScreen !in SCREENS) {
            Timber.w("Navigation for %s is not provided.", screen)
            return
        }
        when (screen) {
            // The scan screen always opens as a container activity.
            TicketScreenType.TICKET_SCAN -> showFragment(activity, screen, createFragment(screen, args), true)
            else -> showFragment(activity, screen, createFragment(screen, args), isContainerActivity)
        }
    }

    override fun createFragment(screen: NavigationKey, args: Any?): Fragment {
        // Social ticket details are served by the ticket pager, as in TicketNavigator.
        val adjustedScreen = if (screen == SocialTicketScreenType.TICKET_DETAILS) TicketScreenType.TICKET_DETAILS else screen
        val adjustedArgs = if (args is SocialTicketDetailsPagerArgsData) {
            with(args) {
                TicketDetailsPagerArgData(
                    jalvedorId,
                    TicketDetailsType.SOCIAL,
                    isShared,
                    commentId,
                    userId,
                    when (selectedTab) {
                        SocialTicketDetailsPagerTabType.BETS -> TicketDetailsPagerTabType.BETS
                        SocialTicketDetailsPagerTabType.COMMENTS -> TicketDetailsPagerTabType.COMMENTS
                        else -> null
                    }
                )
            }
        } else {
            args
        }

        val fragment = when (adjustedScreen) {
            TicketScreenType.TICKETS -> TicketsFragment()
            TicketScreenType.TICKETS_ACTIVE -> ActiveTicketsFragment()
            TicketScreenType.TICKET_SCAN -> TicketScanFragment()
            TicketScreenType.TICKET_ENTER_PIN -> TicketEnterPinFragment()
            TicketScreenType.TICKET_DETAILS -> TicketDetailsPagerFragment().apply { T_2.w3(this, adjustedArgs as TicketDetailsPagerArgData) }
            TicketScreenType.TICKET_DETAILS_BETS -> TicketDetailsBetsFragment().apply { T_2.w3(this, adjustedArgs as TicketDetailsArgsData) }
            TicketScreenType.LOTTO_TICKET_DETAILS -> ticket.lotto.LottoTicketDetailsFragment().apply { T_2.w3(this, adjustedArgs as TicketDetailsArgsData) }
            TicketDialogScreenType.TICKET_SCAN_ERROR -> ScanErrorDialog().apply { T_2.w3(this, adjustedArgs as TicketScanErrorDialogArgsData) }
            TicketDialogScreenType.TICKET_CREATE -> StateDialogFragment()
            else -> throw IllegalArgumentException("Navigation for $adjustedScreen is not provided.")
        }

        // The analytics names of TicketNavigator for these screens.
        val screenName = when (adjustedScreen) {
            TicketScreenType.TICKETS_ACTIVE -> "tickets_active"
            TicketScreenType.TICKET_SCAN -> "tickets_scan_camera"
            TicketScreenType.TICKET_ENTER_PIN -> "tickets_scan_serial_number"
            TicketScreenType.TICKET_DETAILS_BETS, TicketScreenType.LOTTO_TICKET_DETAILS -> "ticket_details_bets"
            else -> null
        }
        logScreenVisit(fragment, screenName)
        return fragment
    }

    companion object {
        /** The keys whose fragments [createFragment] builds. */
        private val SCREENS: Set<NavigationKey> = setOf(
            TicketScreenType.TICKETS,
            TicketScreenType.TICKETS_ACTIVE,
            TicketScreenType.TICKET_SCAN,
            TicketScreenType.TICKET_ENTER_PIN,
            TicketScreenType.TICKET_DETAILS,
            TicketScreenType.TICKET_DETAILS_BETS,
            TicketScreenType.LOTTO_TICKET_DETAILS,
            TicketDialogScreenType.TICKET_SCAN_ERROR,
            TicketDialogScreenType.TICKET_CREATE,
        )
    }
}
