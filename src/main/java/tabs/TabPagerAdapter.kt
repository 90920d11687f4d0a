package tabs

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.error.serial.appKoin
import com.norrivia.core.navigation.NavigationProvider

/**
 * The pages of a paged screen's [pages] (a list that the screen keeps up to date, then tells the
 * adapter of): each page is its tab's screen with the tab's args, as the app's navigation builds it.
 */
class TabPagerAdapter(fragment: Fragment, private val pages: List<TabItem>) : FragmentStateAdapter(fragment) {

    private val navigationProvider: NavigationProvider by lazy { appKoin().get() }

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment =
        pages[position].let { navigationProvider.fragmentFor(it.screenType, it.pageArgs) }

    /** A page is known by its tab's screen and args, so the same tab keeps its page. */
    override fun getItemId(position: Int): Long = pages[position].let { (it.screenType to it.pageArgs).hashCode().toLong() }

    override fun containsItem(itemId: Long): Boolean = pages.indices.any { getItemId(it) == itemId }
}
