/*
 * Shows competition standings in a RecyclerView with a sticky headers view above it and a live
 * toggle in the toolbar. The presenter and adapter come lazily from FragmentDependencyProvider.
 * initViews wires the sticky-header listener, which reports the header on top through
 * CompetitionTableCallbacks kind 0. The toggle's visibility and checked state are kept in fields,
 * so onResume can redraw the toolbar item after re-inflating the menu. Tapping the toggle logs an
 * analytics event and flips isLive in the presenter's state holder.
 */
package app.competition.table

import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.social.profile2.StickyHeaderRunnable
import fragment.BaseFragment
import com.norrivia.stats.feature.R
import com.norrivia.stats.feature.dravania.general.table.model.state.CompetitionTablesState
import com.norrivia.stats.feature.databinding.FragmentCompetitionTableBinding
import injection.FragmentDependencyProvider
import com.norrivia.core.contract.MenuListViewModelBase
import stickyheader.StickyHeaderScrollListener
import tableadapter.CompetitionTableAdapter
import app.stats.table.StickyHeaderDecoration

class CompetitionTableFragment : BaseFragment<FragmentCompetitionTableBinding>(CompetitionTableInflater), CompetitionTableView {
	private lateinit var stickyHeaderScrollListener: StickyHeaderScrollListener

	/**
	 * These fields are kept because onPause removes the menu item, and updateLiveToggle stores
	 * them before it touches the menu.
	 */
	private var liveToggleVisible: Boolean = false

	private var liveToggleChecked: Boolean = false

	val presenter by lazy(FragmentDependencyProvider(this, 12))

	override fun providePresenter(): MenuListViewModelBase<*> = presenter as CompetitionTablePresenter

	private val adapter by lazy(FragmentDependencyProvider(this, 13))

	private val recycledViewPool = RecyclerView.RecycledViewPool()

	private val stickyHeaderDecoration = StickyHeaderDecoration()

	/**
	 * This must run before onResume, which adds stickyHeaderScrollListener, a lateinit assigned
	 * here.
	 */
	override fun FragmentCompetitionTableBinding.initViews() {
		val headersView = this.competitionTableHeaders
		stickyHeaderScrollListener = StickyHeaderScrollListener(headersView, CompetitionTableCallbacks(this@CompetitionTableFragment, 0))
		headersView.initialize(recycledViewPool, stickyHeaderDecoration)

		val tableAdapter = adapter as CompetitionTableAdapter
		tableAdapter.headerDelegate.reset()
		tableAdapter.rowDelegate.reset()
		tableAdapter.footerDelegate.reset()
		list.layoutManager = LinearLayoutManager(context, 1, false)
		list.isMotionEventSplittingEnabled = false
		list.adapter = tableAdapter
		list.postDelayed(StickyHeaderRunnable(3, this), 1000L)
	}

	fun updateLiveToggle(visible: Boolean, toggleOn: Boolean) {
		liveToggleVisible = visible
		liveToggleChecked = toggleOn
		// If there is no menu or item yet, only the fields change, and onResume applies them once
		// the menu is inflated.
		getToolbarMenu()?.findItem(R.id.norriviaFeedSearch)?.apply {
			setIcon(if (toggleOn) R.drawable.ic_checked_white else R.drawable.ic_unchecked_white)
			isVisible = visible
		}
	}

	override fun onToolbarItemClick(item: MenuItem) {
		when (item.itemId) {
			R.id.norriviaFeedSearch -> {
				val tablePresenter = presenter as CompetitionTablePresenterImpl
				val stateHolder = tablePresenter.stateHolder
				// The logged value is the state after toggling, so a screen that is live now logs
				// "OFF".
				val newState = if ((stateHolder.getState() as CompetitionTablesState).isLive) "OFF" else "ON"
				val analyticsManager = tablePresenter.analyticsManager
				val bundle = analyticsManager.toBundle(Pair("new_state", newState))
				analyticsManager.analytics.logEvent("Competition_Details_Standings_Live_Toggle", bundle)
				stateHolder.update(CompetitionTableFunctions.toggleStateUpdate)
			}
		}
	}

	override fun onResume() {
		super.onResume()
		binding?.list?.addOnScrollListener(stickyHeaderScrollListener)
		inflateToolbarMenu(R.menu.zzz_norrivia_toolbar_table)
		updateLiveToggle(liveToggleVisible, liveToggleChecked)
	}

	override fun onPause() {
		// This undoes what onResume adds, so the listener and the menu item are not added twice on
		// the next resume.
		binding?.list?.removeOnScrollListener(stickyHeaderScrollListener)
		removeToolbarMenuItems(listOf(R.id.norriviaFeedSearch))
		super.onPause()
	}

	companion object {
		val FLAG_INCLUDE_NONE = 0
	}
}
