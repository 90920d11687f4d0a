/*
 * Shows ticket details in a view pager whose adapter and presenter both receive the fragment's
 * argument data. bindViewModel applies the view model's state, sets the tab titles, toggles the
 * tab strip and restores the selected tab.
 */
package ticket.details2

import androidx.core.view.isVisible
import com.norrivia.ticket.feature.databinding.FragmentPagerTicketDetailsBinding
import core.mvp.ViewModelBase
import core.ui.BaseFragment
import core.ui.FragmentStateAdapterBase
import ticket.details2.adapter.PagerAdapter
import ticket.details2.model.TicketDetailsPagerViewModel
import app.error.serial.appKoin
import org.koin.core.parameter.parametersOf

class TicketDetailsPagerFragment :
    BaseFragment<FragmentPagerTicketDetailsBinding, TicketDetailsPagerViewModel>(
        PagerTicketDetailsBindingInflater
    ),
    TicketDetailsPagerView {

    /**
     * Resolved from Koin on first access, with the argument data as a parameter, and also returned
     * as the view model base.
     */
    private val presenter: ChatMessageActions by lazy {
        appKoin().get<ChatMessageActions> { parametersOf(getArgsData()) }
    }

    override fun createAdapter(): FragmentStateAdapterBase = PagerAdapter(
        fragment = this,
        getArgsData()
    )

    override fun getViewModelBase(): ViewModelBase = presenter

    override fun FragmentPagerTicketDetailsBinding.bindViewModel(viewModel: TicketDetailsPagerViewModel) {
        // Captured before any state is applied.
        val isFirstBind = !isBindingInitialized
        applyState(viewModel.state)
        val tabs = viewModel.tabs
        // Titles are set by position; getTabAt returns null for an index past the layout's tabs,
        // so extra entries are skipped.
        tabs.forEachIndexed { index, tab -> tabLayout.getTabAt(index)?.text = tab.title() }
        // Example: three tabs show the strip, while a single tab hides it.
        tabLayout.isVisible = tabs.size > 1

        // the selected tab is only restored on the first bind
        if (isFirstBind) viewModel.selectedTab?.let { showTab(it, smoothScroll = false) }
    }
}
