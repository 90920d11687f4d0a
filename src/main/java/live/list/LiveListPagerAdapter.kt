/*
 * Supplies a view pager with one MatchListFragment per LiveTabPageUiState, taking each page's key,
 * title and fragment arguments from that state's sportAlias and pageTitle.
 */
package live.list

import androidx.fragment.app.Fragment
import com.launchdarkly.sdk.android.T_2
import com.norrivia.offer.feature.match.models.LiveListArgsData
import livetabs.LiveTabPageUiState
import offer.matchlist.MatchListFragment
import pager.FragmentStateAdapterBase

internal class LiveListPagerAdapter(
    fragment: Fragment
): FragmentStateAdapterBase<LiveTabPageUiState>(fragment) {

    override fun getPageKey(position: Int): String {
        // A null sportAlias gives the key "live_page_all" and an alias "x" gives "live_page_x", so
        // two pages with the same alias get the same key.
        return "live_page_${(getItem(position) as LiveTabPageUiState).sportAlias ?: "all"}"
    }

    override fun getPageTitle(position: Int): CharSequence {
        return (getItem(position) as LiveTabPageUiState).pageTitle
    }

    override fun createFragment(position: Int): Fragment {
        val args = LiveListArgsData(sportAlias = (items[position] as LiveTabPageUiState).sportAlias)
        val fragment = MatchListFragment()
        T_2.w3(fragment, args)
        return fragment
    }
}
