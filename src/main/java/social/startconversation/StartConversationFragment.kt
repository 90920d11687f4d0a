/*
 * Hosts the start-conversation tabs, taking titles and tab lists from the presenter and drawing
 * them on the pager binding.
 */
package social.startconversation

import androidx.core.view.isGone
import app.feature.dispatch.MenuListState
import presentation.ViewState
import tabs.TabPagerAdapter
import tabs.BindingPagesFragment as TabbedPagesFragment
import com.norrivia.social.feature.databinding.FragmentStartConversationPagerBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class StartConversationFragment : TabbedPagesFragment<FragmentStartConversationPagerBinding>(PagerBindingInflater) {

    /**
     * Koin creates the presenter with this fragment's argsData as its parameter.
     */
    override val presenter: StartConversationPresenter by viewModel { parametersOf(argsData) }

    override fun FragmentStartConversationPagerBinding.onViewBound() {
        // Tabs are shown by a runnable posted 100 ms after binding rather than straight away.
        toolbar.postDelayed(ShowTabsRunnable(this), 100L)
    }

    /**
     * Only title states are handled here; other view states are ignored.
     */
    override fun FragmentStartConversationPagerBinding.renderEvent(state: ViewState) {
        if (state is StartConversationTitleState) {
            showTitle(state.title)
        }
    }

    override fun FragmentStartConversationPagerBinding.bindPages(state: MenuListState) {
        updatePages(state)
        // An empty tab list hides the tab strip entirely.
        tabLayout.isGone = state.items.isEmpty()
    }

    override fun createPagerAdapter() = TabPagerAdapter(this, pages)

    companion object {

        const val INITIAL_TAB = 0

    }

}
