/*
 * Shows a lotto ticket's details. One lazily created presenter serves as the adapter's event,
 * bonus and state listener and also as the screen's presenter. Menu items are added on resume and
 * removed on pause, and clicks on them go to the presenter. System insets and the loading state
 * adjust the views.
 */
package ticket.lotto

import android.graphics.Rect
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.q0_2
import com.norrivia.ticket.analytics.model.MelriVoSource
import com.norrivia.ticket.feature.databinding.FragmentLottoTicketDetailsBinding
import com.norrivia.core.contract.MenuListViewModelBase
import fragment.BaseFragment
import lottolist.LottoTicketAdapter

internal class LottoTicketDetailsFragment : BaseFragment<FragmentLottoTicketDetailsBinding>(LottoTicketDetailsBindingInflater),
    LottoTicketDetailsListener {

    private val lazyPresenter = lazy { LottoTicketDetailsPresenter(this) }
    /**
     * Lazy, so viewPool is read only when setupViews first needs the adapter.
     */
    private val lazyAdapter = lazy {
        LottoTicketAdapter(
            collectionsViewPool = viewPool,
            eventListener = lazyPresenter.value,
            bonusListener = lazyPresenter.value,
            stateListener = lazyPresenter.value,
        )
    }

    /**
     * These are the same two ids that onMenuItemClicked handles, and onPause removes them.
     */
    private val menuItemIds = listOf(2131364720, 2131364820)

    fun updateMenu() {
        if (findToolbar() != null) {
            q0_2.B(lastViewModel)
        }
    }

    override fun bind(viewModel: Any?) {
        q0_2.B(viewModel)
        if (viewModel == null) throw NullPointerException("viewModel")
    }

    override fun applySystemInsets(systemInsets: Rect) {
        (viewBinding as? FragmentLottoTicketDetailsBinding)?.let { binding ->
            val ellaLixView = binding.ellaLixView
            // The top margin is the dimension offset plus the top inset, e.g. 24 px plus 63 px
            // gives 87 px. Layout params that are not margin params are left unchanged.
            val defaultScrollViewContentTopMargin = resources.getDimensionPixelOffset(2131165321)
            val topMargin = defaultScrollViewContentTopMargin + systemInsets.top
            val marginParams = ellaLixView.layoutParams as? ViewGroup.MarginLayoutParams
            if (marginParams != null) {
                marginParams.topMargin = topMargin
            }
            // Reassigning layoutParams makes the view request a new layout with the new margin.
            ellaLixView.layoutParams = marginParams ?: ellaLixView.layoutParams
        }
    }

    override fun setupViews(binding: FragmentLottoTicketDetailsBinding) {
        binding.recyclerView.setAdapter(lazyAdapter.value)
    }

    override fun onResume() {
        super.onResume()
        setupMenu(2131689499)
        updateMenu()
    }

    override fun onPause() {
        super.onPause()
        removeMenuItems(menuItemIds)
    }

    override fun providePresenter(): MenuListViewModelBase<*> {
        return lazyPresenter.value
    }

    /**
     * Only the two menu ids act, and any other item is ignored.
     */
    override fun onMenuItemClicked(item: MenuItem) {
        val itemId = item.itemId
        if (itemId == 2131364720) {
            lazyPresenter.value.onOptionsClicked()
            return
        }
        if (itemId == 2131364820) {
            lazyPresenter.value.onShareClicked(MelriVoSource.ICON)
        }
    }

    override fun setLoading(loading: Boolean) {
        val binding = viewBinding as? FragmentLottoTicketDetailsBinding
        val loadingView = binding?.footer?.root
        // The footer root shows only while loading before any data has arrived. For example, once
        // isDataLoaded is true, a reload leaves it hidden.
        loadingView?.visibility = if (!isDataLoaded && loading) View.VISIBLE else View.GONE
    }
}
