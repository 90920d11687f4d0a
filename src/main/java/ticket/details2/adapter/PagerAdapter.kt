package ticket.details2.adapter

import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.error.serial.appKoin
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.ticket.feature.details.sport.bets.model.TicketDetailsArgsData
import com.norrivia.ticket.navigation.TicketScreenType
import com.norrivia.ticket.navigation.model.TicketDetailsPagerArgData
import core.ui.FragmentStateAdapterBase

/**
 * The pages of the ticket details pager of [fragment], for the ticket of [argsData]: its bets
 * (the TICKET_DETAILS_BETS screen of the same ticket). Without args there are no pages.
 */
class PagerAdapter(
    fragment: Fragment,
    private val argsData: Parcelable?,
) : FragmentStateAdapterBase(fragment) {

    private val pagerArgs: TicketDetailsPagerArgData?
        get() = argsData as? TicketDetailsPagerArgData

    override fun getItemCount(): Int = if (pagerArgs != null) 1 else 0

    override fun createFragment(position: Int): Fragment {
        val args = requireNotNull(pagerArgs) { "The ticket details pager has no args" }
        return appKoin().get<NavigationProvider>().fragmentFor(
            TicketScreenType.TICKET_DETAILS_BETS,
            TicketDetailsArgsData(args.ticketId, args.type),
        )
    }
}
