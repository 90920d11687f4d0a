package offer.sport.prematch

import androidx.lifecycle.lifecycleScope
import app.error.serial.appKoin
import app.headerfilter.HeaderFilterViewModel
import calendar.SportEventsCalendarDayPick
import com.norrivia.core.view.filter.FloatingFilterView
import com.norrivia.core.view.filter.PullFilterRecyclerView
import com.norrivia.offer.feature.sport.pager.model.SportTabArgsData
import com.norrivia.offer.feature.sport.events.model.SportEventsUiState
import com.norrivia.sport.navigator.AppScreenType
import core.view.CasinoNavigationView
import emptystate.EmptyStateUiModel
import filteritem.FilterItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import offer.domain.StructRepositoryApi
import org.joda.time.LocalDate

/**
 * The sports tab's day list as its presenter drives it: the list and its loading, the pull filter
 * over it, the sports and days filters, the empty screen (with its previous/next match day labels)
 * and the screens its rows open. The list screen's base gives most of it; the rest is built on that here.
 */
internal interface SportEventsView : CasinoNavigationView {

    /** The filter bar over the list (the pull filter), if the screen has one. */
    val topFilterView: FloatingFilterView?

    /** The list, while the screen has its view. */
    val recyclerView: PullFilterRecyclerView?

    fun updateListData(listData: Any?, onUpdated: (() -> Unit)?)

    fun setLoading(loading: Boolean)

    fun showToastMessage(message: Any?)

    /** Shows the empty screen of [emptyScreenViewModel] in place of the list. */
    fun showEmptyScreen(emptyScreenViewModel: EmptyStateUiModel)

    /** The pull filter bar, which the presenter shows the first times the list opens. */
    fun pullFilterView(): FloatingFilterView? = topFilterView

    /** Shows or hides the list. */
    fun setListVisible(visible: Boolean) {
        recyclerView?.visibility = if (visible) android.view.View.VISIBLE else android.view.View.GONE
    }

    fun hideProgress() = setLoading(false)

    /**
     * Shows the popular super bets row, the day's rows of [uiState] and its loading (the presenter's
     * toScreenUiStateHandler), or, for a day without events, its empty screen (which hides the list)
     * with the links to the previous and next match day.
     */
    fun showUiState(uiState: SportEventsUiState) {
        showFilters(uiState)
        uiState.emptyScreen?.let {
            showEmptyScreen(it)
            return
        }
        hideEmptyScreen()
        setListVisible(true)
        ((this as SportEventsFragment).getPresenter() as SportEventsPresenter).toScreenUiStateHandler(uiState)
    }

    /**
     * The tab's two filters: the offer's sports (filterView1, the list's sport picked; a pick opens the tab on that
     * sport, as a SportTabArgsData does) and the calendar's days of [uiState] (filterView2; a pick shows that day).
     */
    fun showFilters(uiState: SportEventsUiState) {
        val fragment = this as SportEventsFragment
        val presenter = fragment.getPresenter() as SportEventsPresenter
        val binding = fragment.binding ?: return
        uiState.days?.let { days ->
            binding.filterView2.bind(days) { day ->
                presenter.onCalendarStateChanged(SportEventsCalendarDayPick(LocalDate.parse(day.getTag()).toDateTimeAtStartOfDay()))
            }
        }
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val sports = appKoin().get<StructRepositoryApi>().observeStruct().first().sportNames.takeIf { it.isNotEmpty() } ?: return@launch
            val shown = presenter.getStore().currentState.sportId.toString()
            binding.filterView1.bind(HeaderFilterViewModel("sports", shown, sports.map { (id, name) -> FilterItem(name, id) })) { sport ->
                navigateTo(AppScreenType.TAB_SPORT, SportTabArgsData(sport.getTag()?.toIntOrNull()))
            }
        }
    }

    /** Hides the empty screen that a day without events showed. */
    fun hideEmptyScreen() {
        (this as? androidx.fragment.app.Fragment)?.view
            ?.findViewById<android.view.View>(com.norrivia.offer.feature.R.id.emptyScreen)
            ?.visibility = android.view.View.GONE
    }

    /** The list's data failed: the loading stops and the error's message is shown. */
    fun showError(error: Throwable) {
        setLoading(false)
        showToastMessage(error.message)
    }
}

/** Slides the pull filter bar in ([visible]) or out of sight. */
internal fun FloatingFilterView.setFilterVisible(visible: Boolean) {
    if (visible) expand(true) else collapse(true)
}
