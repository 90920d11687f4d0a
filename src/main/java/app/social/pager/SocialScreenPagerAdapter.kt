/*
 * Backs a pager of social screens where each position's item must be a SocialScreenPage; its
 * screen type becomes a fragment through the navigation provider and its title labels the page.
 */
package app.social.pager

import androidx.fragment.app.Fragment
import com.norrivia.core.navigation.NavigationProvider
import yd.FragmentStateAdapterBase
import yp.SocialScreenPage

class SocialScreenPagerAdapter(
    parentFragment: Fragment,
    private val navigationProvider: NavigationProvider,
) : FragmentStateAdapterBase(parentFragment) {

    override fun createFragment(position: Int): Fragment {
        val screenToCreate = (items[position] as SocialScreenPage).screenType
        return navigationProvider.createScreenFragment(screenToCreate)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return (items[position] as SocialScreenPage).title()
    }
}
