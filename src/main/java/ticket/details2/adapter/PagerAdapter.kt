package ticket.details2.adapter

import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.error.serial.appKoin
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.ticket.feature.details.sport.bets.model.TicketDetailsArgsData
import com.norrivia.ticket.navigation.TicketScreenType
import com.norrivia.ticket.navigation.model.TicketDetailsPagerArgData
import core.ui.FragmentStateAdapterBase
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.norrivia.social.feature.ui.comments.model.CommentsArgData
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import com.norrivia.ticket.feature.R

/**
 * The pages of the ticket details pager of [fragment], for the ticket of [argsData]: its bets
 * (the TICKET_DETAILS_BETS screen of the same ticket) and its comments (the social CHAT screen of
 * the ticket's comments thread, scrolled to the args' comment), in the order of the tabs that
 * app.ui.misc.InfoMapper titles. Without args there are no pages. The pager's tab bar
 * (R.id.tabLayout beside it) gets one tab a page when the pager takes this adapter.
 */
class PagerAdapter(
    fragment: Fragment,
    private val argsData: Parcelable?,
) : FragmentStateAdapterBase(fragment) {

    private val pagerArgs: TicketDetailsPagerArgData?
        get() = argsData as? TicketDetailsPagerArgData

    override fun getItemCount(): Int = if (pagerArgs != null) 2 else 0

    override fun createFragment(position: Int): Fragment {
        val args = requireNotNull(pagerArgs) { "The ticket details pager has no args" }
        return when (position) {
            0 -> appKoin().get<NavigationProvider>().fragmentFor(
                TicketScreenType.TICKET_DETAILS_BETS,
                TicketDetailsArgsData(args.ticketId, args.type),
            )
            else -> appKoin().get<NavigationProvider>().fragmentFor(
                SocialScreenType.CHAT,
                CommentsArgData(CommentsArgData.Type.TICKET, args.ticketId, commentId = args.commentId),
            )
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val pager = recyclerView.parent as? ViewPager2 ?: return
        val tabs = (pager.parent as? ViewGroup)?.findViewById<TabLayout>(R.id.tabLayout) ?: return
        // The tabs' texts are the ones that the screen binds (TicketDetailsPagerFragment).
        TabLayoutMediator(tabs, pager) { _, _ -> }.attach()
    }
}
