/*
 * Pager-and-tabs fragment built on BaseFragmentWithTabs and set up in onInitViews. That method
 * finds the pager and tabs, shows any PagesState the view model already holds, logs page 0 after a
 * delay, registers the page callback and widens the drag threshold before calling super. Later
 * PagesStates arrive through renderState and the open bindPages hook. Tabs and analytics read
 * pageItems from the base class, while pages are submitted to the adapter.
 */
package app.pages

import adapters.FragmentStateAdapterBase
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import binding.ViewBinding
import com.google.android.material.tabs.TabLayout
import com.norrivia.sport.R
import fragments.BaseFragmentWithTabs
import fragments.PageHost
import fragments.VisibleFragment
import inflater.BindingInflater
import logging.Logger
import presentation.PageEvent
import presentation.PagesBaseState
import presentation.PagesState
import presentation.ScrollToPageEvent
import presentation.ViewEvent
import presentation.ViewState
import tabs.TabMediator
import util.isPositive

/**
 * Pages fragment on top of [BaseFragmentWithTabs] that binds its pager and tabs itself.
 */
abstract class TabbedPagesFragment(bindingInflater: BindingInflater<ViewBinding>) :
    BaseFragmentWithTabs(bindingInflater) {

    /**
     * Set in onInitViews and cleared in onDestroyView; every use goes through ?. so it does
     * nothing without a view.
     */
    private var viewPager: ViewPager2? = null
    private var tabLayout: TabLayout? = null

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            openPage(position)
        }
    }
    private lateinit var viewPagerAdapter: FragmentStateAdapterBase

    abstract fun createPagerAdapter(): FragmentStateAdapterBase

    override fun onFragmentVisible() {
        (viewPager?.findCurrentFragment() as? VisibleFragment)?.onFragmentVisible()
    }

    override fun onInitViews() {
        // No fallback ids are used here. A layout without these ids leaves the fields null, and
        // pager or tab handling is skipped.
        viewPager = view?.findViewById(R.id.pager)
        tabLayout = view?.findViewById(R.id.tabs)

        (viewModel?.screenStates?.values?.firstOrNull { it is PagesState } as? PagesState)?.let {
            showPages(it)
        }

        // Logs the first page 300 ms later by calling openPage(0) directly, separate from the page
        // callback registered below.
        viewPager?.postDelayed({ openPage(INITIAL_PAGE) }, 300)

        viewPager?.registerOnPageChangeCallback(pageChangeListener)

        // Tunes swipe handling through the pager's internal RecyclerView (field "j"):
        // paging touch slop, and the RecyclerView field "S1" tripled.
        (viewPager?.let {
            try {
                // The same order applies here: the paging slop is set first and then tripled. If
                // either field is missing or of another type, the exception is logged and the
                // defaults stay.
                val vpRecyclerView = ViewPager2::class.java.getDeclaredField("j")
                vpRecyclerView.isAccessible = true
                val recyclerView = vpRecyclerView.get(it) as RecyclerView

                recyclerView.setScrollingTouchSlop(1)

                val sRecycler = RecyclerView::class.java.getDeclaredField("S1")
                sRecycler.isAccessible = true
                val value = sRecycler.get(recyclerView) as Int
                sRecycler[recyclerView] = (value * 3)
            } catch (e: Exception) {
                Logger.d(e)
            }
        })
        // super.onInitViews() runs only after the pager, pages and callback are in place.
        super.onInitViews()
    }

    /**
     * A PagesBaseState that is not a PagesState yields null and does not reach super.
     */
    override fun renderState(binding: ViewBinding, state: ViewState): Unit? =
        when (state) {
            is PagesBaseState -> (state as? PagesState)?.let { binding.bindPages(it) }
            else -> super.renderState(binding, state)
        }

    override fun onBackPressed(): Boolean =
        (viewPager?.findCurrentFragment() as? PageHost)?.onBackPressed() ?: false

    override fun onEvent(event: ViewEvent) {
        when (event) {
            is PageEvent -> (event as? PageEvent)?.let { pageEvent ->
                if (pageEvent is ScrollToPageEvent) {
                    (viewPager)?.post {
                        viewPager?.setCurrentItem(pageEvent.page, pageEvent.smoothScroll)
                    }
                }
            } ?: error("Wrong Page type given with the generic argument.")
            else -> super.onEvent(event)
        }
    }

    override fun onDestroyView() {
        viewPager?.unregisterOnPageChangeCallback(pageChangeListener)
        viewPager = null
        tabLayout = null

        super.onDestroyView()
    }

    /**
     * Open hook that lets subclasses change how a PagesState is applied. The default shows it
     * through showPages.
     */
    open fun ViewBinding.bindPages(state: PagesState) {
        showPages(state)
    }

    /**
     * Survives view recreation, so the initial page is applied only once per fragment.
     */
    private var initialPageSet = false
    /**
     * Returns null for a missing or empty adapter. Otherwise it looks up the child fragment tagged
     * "f" plus the current item id, so id 5 gives "f5".
     */
    private fun ViewPager2.findCurrentFragment(): Fragment? {
        val fragmentId = adapter?.let {
            if (it.itemCount.isPositive()) {
                it.getItemId(currentItem)
            } else {
                null
            }
        } ?: return null
        return childFragmentManager.findFragmentByTag("f$fragmentId")
    }

    private fun showPages(state: PagesState) {
        viewPager?.run {
            if (adapter == null) {
                adapter = createPagerAdapter().also {
                    it.submitPages(state.pages)
                    // The adapter is stored before it is assigned to the pager, so later states
                    // can resubmit pages to it.
                    viewPagerAdapter = it
                }

                state.initialPage?.takeIf { !initialPageSet }?.let { setCurrentItem(it, false) }

                initialPageSet = true

                tabLayout?.let { tabLayout ->
                    TabMediator(tabLayout, this) { tab, position ->
                        val page = pageItems[position]
                        tab.text = page.title(requireContext())
                        tab.icon = page.icon
                    }.attach()
                }
            } else {
                // Later states keep the adapter and tabs and only replace the pages.
                viewPagerAdapter.submitPages(state.pages)
            }
        }
    }

    private fun openPage(position: Int) {
        // Checked against pageItems only, so a position past its end is not tracked.
        if (position < pageItems.size) {
            analytics.track(pageItems[position])
        }
    }

    override fun onPageReselected() {
        (viewPager?.findCurrentFragment() as? PageHost)?.onPageReselected()
    }

    companion object {
        const val INITIAL_PAGE = 0
    }
}
