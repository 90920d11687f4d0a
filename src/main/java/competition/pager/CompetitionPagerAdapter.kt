package competition.pager

import androidx.fragment.app.Fragment
import app.stats.screens.CompetitionPage
import com.norrivia.core.navigation.NavigationProvider
import core.pager.FragmentStateAdapterBase
import org.koin.core.context.GlobalContext

/**
 * The pages of a competition's details (app.dravania.DravaNiaPagerFragment): each page is the
 * screen of its [CompetitionPage.screenType] with its args, built by the app's navigation.
 */
class CompetitionPagerAdapter(
    fragment: Fragment,
    pages: List<CompetitionPage>,
) : FragmentStateAdapterBase(fragment) {

    init {
        items = pages
    }

    override fun createFragment(position: Int): Fragment {
        val page = getItem(position)
        return GlobalContext.get().get<NavigationProvider>().fragmentFor(page.screenType, page.argsData)
    }
}
