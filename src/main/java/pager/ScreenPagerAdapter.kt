/*
 * Supplies match-details pages to a fragment pager and builds each page's fragment through the
 * navigation provider.
 */
package pager

import pager.FragmentStateAdapterBase
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.norrivia.core.navigation.NavigationProvider
import app.match.pages.MatchDetailsPage

class ScreenPagerAdapter(
    fragment: Fragment,
    private val navigationProvider: NavigationProvider,
    private val screenNamePrefix: String,
) : FragmentStateAdapterBase<MatchDetailsPage>(fragment) {

    /**
     * Pages count as the same item when they have the same type, so the pager keeps one fragment
     * per type.
     */
    override fun areListItemsTheSame(page1: MatchDetailsPage, page2: MatchDetailsPage): Boolean {
        return page1.type == page2.type
    }

    override fun areListItemsContentsTheSame(page1: MatchDetailsPage, page2: MatchDetailsPage): Boolean {
        // Only the hash codes of the types are compared, so a page whose title changes is not
        // treated as changed content.
        return page1.type.hashCode() == page2.type.hashCode()
    }

    override fun createFragment(position: Int): Fragment {
        val page = items[position]

        // The screen name is rewritten only when the arguments hold a non-null screen_name. For
        // example, the prefix "match_" with the name "stats" gives "match_stats".
        return navigationProvider.fragmentFor(page.navigationKey(), page.args()).also { fragment ->
            fragment.arguments?.getString("screen_name")?.let { screenName ->
                fragment.arguments = (fragment.arguments ?: Bundle()).apply {
                    remove("screen_name")
                    putString("screen_name", "$screenNamePrefix$screenName")
                }
            }
        }
    }

    /**
     * The tab name comes from the page type's name, and the title comes from the page itself.
     */
    override fun getPageName(position: Int) = getItem(position).type.name

    override fun getPageTitle(position: Int) = getItem(position).title
}
