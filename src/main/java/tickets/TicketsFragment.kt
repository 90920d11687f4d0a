package tickets

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.error.serial.appKoin
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.R
import com.norrivia.ticket.navigation.TicketScreenType

/**
 * The tickets tab of the main screen: a pager of the ticket lists (active, finished and prepared
 * tickets), each list built by the navigation from its TicketScreenType.
 */
class TicketsFragment : Fragment(R.layout.fragment_tickets) {

    private val navigationProvider: NavigationProvider by lazy { appKoin().get<NavigationProvider>() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = ViewCompat.requireViewById<ViewPager2>(view, R.id.tickets_view_pager)
        val tabs = ViewCompat.requireViewById<TabLayout>(view, R.id.tickets_tab_layout)
        pager.adapter = TicketsPagerAdapter(this)
        TabLayoutMediator(tabs, pager) { tab, position ->
            tab.text = getString(PAGES[position].second)
        }.attach()
    }

    /** Builds each ticket list page through the navigation. */
    private inner class TicketsPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int = PAGES.size

        override fun createFragment(position: Int): Fragment =
            navigationProvider.fragmentFor(PAGES[position].first, null)
    }

    private companion object {
        /** The pages in tab order: their screen and their title. */
        val PAGES = listOf(
            TicketScreenType.TICKETS_ACTIVE to R.string.label_tickets_tab_active,
            TicketScreenType.TICKETS_RESULTED to R.string.label_tickets_tab_finished,
            TicketScreenType.TICKETS_PREPARED to R.string.label_tickets_tab_prepared,
        )
    }
}
