/*
 * Keeps the pager's list of pages and builds each page's screen on demand. submitPages keeps only
 * the NotificationsPage items of its input and swaps the list in only when it differs from the
 * current one; getCount, getItem and getPageTitle then all read that same list by position, with
 * getItem asking the navigation provider for a new fragment.
 */
package notificationsadapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.error.serial.appKoin
import basefragment.PagerPagesAdapter
import com.norrivia.core.navigation.NavigationProvider
import notificationspagermodel.NotificationsPage

/**
 * The pages of the notifications pager ([NotificationsPage]s): each page's screen comes from the
 * app's navigation ([NavigationProvider.fragmentFor]); [owner] is the pager screen.
 */
class NotificationsFragmentAdapter(
    private val owner: Any,
    fragmentManager: FragmentManager,
    behavior: Int,
) : FragmentStatePagerAdapter(fragmentManager, behavior), PagerPagesAdapter {

    var pages: List<NotificationsPage> = emptyList()
        private set

    override fun submitPages(pages: List<*>) {
        val newPages = pages.filterIsInstance<NotificationsPage>()
        // An equal list returns early, so resubmitting the same pages does not call
        // notifyDataSetChanged.
        if (newPages == this.pages) return
        this.pages = newPages
        notifyDataSetChanged()
    }

    override fun getCount(): Int = pages.size

    override fun getItem(position: Int): Fragment {
        val page = pages[position]
        return appKoin().get<NavigationProvider>().fragmentFor(page.screen, page.args)
    }

    override fun getPageTitle(position: Int): CharSequence = pages[position].title
}
