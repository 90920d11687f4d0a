package pageradapter

import androidx.fragment.app.Fragment
import com.norrivia.core.navigation.NavigationProvider
import fragmentbase.FragmentStateAdapterBase
import tabs.TabItem

/**
 * The pager adapter of the soccer player details: each page is a [TabItem] whose screen
 * (screenType, pageArgs) the app's navigation builds (an [UnavailablePageFragment] where it
 * builds none).
 */
class PlayerDetailsPagerAdapter(
    fragment: Fragment,
    private val navigationProvider: NavigationProvider,
) : FragmentStateAdapterBase(fragment, fragment.lifecycle) {

    private fun page(position: Int): TabItem = pages[position] as TabItem

    /** The page's screen, or [UnavailablePageFragment] where the navigation has none for it. */
    override fun createFragment(position: Int): Fragment =
        runCatching { navigationProvider.fragmentFor(page(position).screenType, page(position).pageArgs) }
            .getOrElse { UnavailablePageFragment() }

    override fun getPageTitle(position: Int): CharSequence = page(position).title
}
