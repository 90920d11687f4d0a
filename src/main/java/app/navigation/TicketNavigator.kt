/*
 * Opens ticket screens and dialogs and names them for visit logging. navigate always builds the
 * fragment through createFragment and shows it with the inherited showFragment. createFragment
 * first turns social ticket-detail requests into the ticket module's own key and pager arguments,
 * then picks the fragment, then derives a fixed analytics screen name and logs the visit. Lotto
 * and sport list screens share names, so the logged name alone does not tell them apart.
 */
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
import com.norrivia.ticket.navigation.TicketScreenNavigator
import com.norrivia.ticket.navigation.TicketScreenType
import com.norrivia.ticket.navigation.model.TicketDetailsPagerArgData
import com.norrivia.ticket.navigation.model.TicketDetailsPagerTabType
import com.norrivia.ticket.navigation.model.TicketDetailsType
import ticketanalytics.AnalyticsEventLogger
import screenvisit.ScreenVisitAnalyticsLogger
import tickets.TicketsFragment
import ticket.list.presenter.ActiveTicketsFragment
import app.user.profile.ResultedTicketsFragment
import preparedtickets.PreparedTicketsFragment
import ticketscan.TicketScanFragment
import ticketpin.TicketEnterPinFragment
import ticketdetails.presenter.TicketDetailsBetsFragment
import lottoactive.LottoActiveTicketsFragment
import lottoresulted.LottoResultedTicketsFragment
import lottoprepared.LottoPreparedTicketsFragment
import ticket.lotto.LottoTicketDetailsFragment
import ticket.scan.error.ScanErrorDialog
import ticket.details2.TicketDetailsPagerFragment
import ui.dialog.StateDialogFragment

class TicketNavigator(
    private val ticketNavigator: TicketScreenNavigator,
    private val analyticsEventLogger: AnalyticsEventLogger,
    screenVisitAnalyticsLogger: ScreenVisitAnalyticsLogger,
) : BaseNavigator(screenVisitAnalyticsLogger) {

    override fun navigate(activity: Activity?, screen: NavigationKey, args: Any?, isContainerActivity: Boolean) {
        when (screen) {
            // The scanner is always opened as a container and ignores isContainerActivity; every
            // other key uses the caller's flag.
            TicketScreenType.TICKET_SCAN -> showFragment(activity, screen, createFragment(screen, args), true)
            else -> showFragment(activity, screen, createFragment(screen, args), isContainerActivity)
        }
    }

    override fun createFragment(screen: NavigationKey, args: Any?): Fragment {
        // Social ticket details reuse the ticket details pager, so the social key is swapped for
        // TicketScreenType.TICKET_DETAILS.
        val adjustedScreen = if (screen == SocialTicketScreenType.TICKET_DETAILS) TicketScreenType.TICKET_DETAILS else screen

        // The conversion depends only on the argument type, not on the key. Any
        // SocialTicketDetailsPagerArgsData becomes pager args with type SOCIAL, and jalvedorId,
        // isShared, commentId and userId are copied in that order.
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
            // All other args pass through untouched and must already match the type that the
            // chosen fragment casts to.
            args
        }

        // Unknown keys throw IllegalArgumentException. The argument casts below throw if args are
        // null or of another type.
        val fragment = when (adjustedScreen) {
            TicketScreenType.TICKETS -> TicketsFragment()
            TicketScreenType.TICKETS_ACTIVE -> ActiveTicketsFragment()
            TicketScreenType.TICKETS_RESULTED -> ResultedTicketsFragment()
            TicketScreenType.TICKETS_PREPARED -> PreparedTicketsFragment()
            TicketScreenType.TICKET_SCAN -> TicketScanFragment()
            TicketScreenType.TICKET_ENTER_PIN -> TicketEnterPinFragment()
            // Social requests arrive here already converted to TicketDetailsPagerArgData, so this
            // cast holds for both the social and the ticket details key.
            TicketScreenType.TICKET_DETAILS -> TicketDetailsPagerFragment().apply { T_2.w3(this, adjustedArgs as TicketDetailsPagerArgData) }
            // Sport bet details and lotto details both expect TicketDetailsArgsData.
            TicketScreenType.TICKET_DETAILS_BETS -> TicketDetailsBetsFragment().apply { T_2.w3(this, adjustedArgs as TicketDetailsArgsData) }
            TicketScreenType.LOTTO_TICKETS_ACTIVE -> LottoActiveTicketsFragment()
            TicketScreenType.LOTTO_TICKETS_RESULTED -> LottoResultedTicketsFragment()
            TicketScreenType.LOTTO_TICKETS_PREPARED -> LottoPreparedTicketsFragment()
            TicketScreenType.LOTTO_TICKET_DETAILS -> LottoTicketDetailsFragment().apply { T_2.w3(this, adjustedArgs as TicketDetailsArgsData) }
            TicketDialogScreenType.TICKET_SCAN_ERROR -> ScanErrorDialog().apply { T_2.w3(this, adjustedArgs as TicketScanErrorDialogArgsData) }
            // The create dialog takes no arguments, so any args passed with it are ignored.
            TicketDialogScreenType.TICKET_CREATE -> StateDialogFragment()
            else -> throw IllegalArgumentException("Navigation for $adjustedScreen is not provided.")
        }

        // Each name pairs a sport screen with its lotto variant. For example,
        // LOTTO_TICKETS_RESULTED logs as tickets_finished, just like TICKETS_RESULTED.
        val screenName = when {
            adjustedScreen == TicketScreenType.TICKETS_ACTIVE || adjustedScreen == TicketScreenType.LOTTO_TICKETS_ACTIVE -> "tickets_active"
            adjustedScreen == TicketScreenType.TICKETS_RESULTED || adjustedScreen == TicketScreenType.LOTTO_TICKETS_RESULTED -> "tickets_finished"
            adjustedScreen == TicketScreenType.TICKETS_PREPARED || adjustedScreen == TicketScreenType.LOTTO_TICKETS_PREPARED -> "tickets_prepared"
            adjustedScreen == TicketScreenType.TICKET_SCAN -> "tickets_scan_camera"
            adjustedScreen == TicketScreenType.TICKET_ENTER_PIN -> "tickets_scan_serial_number"
            adjustedScreen == TicketScreenType.TICKET_DETAILS_BETS || adjustedScreen == TicketScreenType.LOTTO_TICKET_DETAILS -> "ticket_details_bets"
            else -> null
        }

        // TICKETS, TICKET_DETAILS and both dialogs reach this call with a null name.
        logScreenVisit(fragment, screenName)
        return fragment
    }
}
