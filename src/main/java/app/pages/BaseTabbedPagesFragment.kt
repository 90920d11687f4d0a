/*
 * Base fragment for screens with a ViewPager2 and an optional TabLayout, driven by view states and
 * events. onViewCreated finds the pager and tabs, registers a callback that reports each selected
 * page to analytics, and widens the pager's drag threshold by reflection. The first PagesState
 * builds the adapter, applies the initial page and attaches the tabs, and later states only
 * resubmit pages. Visibility, back presses and reselection go to the page fragment currently
 * shown.
 */
package app.pages

import adapters.FragmentStateAdapterBase
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import binding.ViewBinding
import com.google.android.material.tabs.TabLayout
import com.norrivia.sport.R
import fragments.BaseFragment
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

abstract class BaseTabbedPagesFragment<B : ViewBinding>(inflater: BindingInflater<B>) :
    BaseFragment<B>(inflater) {

    /**
     * Set only between onViewCreated and onDestroyView and null otherwise, so every use goes
     * through ?. and does nothing while there is no view.
     */
    private var viewPager: ViewPager2? = null
    private var tabLayout: TabLayout? = null

    /**
     * Adapter, set when pages are shown for the first time.
     */
    private lateinit var viewPagerAdapter: FragmentStateAdapterBase
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            openPage(position)
        }
    }
    /**
     * Kept on the fragment, not the view, so it survives onDestroyView. When the view is
     * recreated, the state's initial page is not applied again.
     */
    private var initialPageSet = false

    abstract fun createPagerAdapter(): FragmentStateAdapterBase

    override fun onFragmentVisible() {
        (viewPager?.findCurrentFragment() as? VisibleFragment)?.onFragmentVisible()
    }

    /**
     * A PagesBaseState that is not a PagesState yields null and is not passed to super.
     */
    override fun renderState(binding: B, state: ViewState): Unit? =
        when (state) {
            is PagesBaseState -> (state as? PagesState)?.let { bindPages(binding, it) }
            else -> super.renderState(binding, state)
        }

    /**
     * Returns false when there is no current page or it is not a PageHost, which leaves back
     * handling to the caller.
     */
    override fun onBackPressed(): Boolean =
        (viewPager?.findCurrentFragment() as? PageHost)?.onBackPressed() ?: false

    override fun onEvent(event: ViewEvent) {
        when (event) {
            is PageEvent -> (event as? PageEvent)?.let { pageEvent ->
                if (pageEvent is ScrollToPageEvent) {
                    // The page change is posted to run later on the view's queue. viewPager is
                    // read again inside, so nothing happens if the view was destroyed in between.
                    // Other PageEvent types are ignored.
                    viewPager?.post {
                        viewPager?.setCurrentItem(pageEvent.page, pageEvent.smoothScroll)
                    }
                }
            } ?: error("Wrong Page type given with the generic argument.")
            else -> super.onEvent(event)
        }
    }

    override fun onDestroyView() {
        // The callback is unregistered before the reference is cleared, so it is not left on the
        // old pager.
        viewPager?.unregisterOnPageChangeCallback(pageChangeListener)
        viewPager = null
        tabLayout = null

        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // A pager screen's layout names its pager "pager" (or "view_pager", the video player pager's).
        viewPager = this.view?.findViewById(R.id.pager) ?: this.view?.findViewById(R.id.view_pager)
        // Its tab strip is "tabs" (or "layout", the home pager's, in its tabLayoutContainer).
        tabLayout = this.view?.findViewById(R.id.tabs) ?: this.view?.findViewById<View>(R.id.layout) as? TabLayout

        viewPager?.registerOnPageChangeCallback(pageChangeListener)

        // Tunes swipe handling through the pager's internal RecyclerView (field "mRecyclerView"):
        // paging touch slop, and the RecyclerView field "mTouchSlop" tripled.
        (viewPager?.let {
            try {
                val vpRecyclerView = ViewPager2::class.java.getDeclaredField("mRecyclerView")
                vpRecyclerView.isAccessible = true
                val recyclerView = vpRecyclerView.get(it) as RecyclerView

                recyclerView.setScrollingTouchSlop(1)

                // setScrollingTouchSlop(1) resets mTouchSlop from the paging slop, so the tripling
                // has to come after it or it would be overwritten. For example, a slop of 16 px
                // becomes 48 px, and a drag must travel three times as far before the pager takes
                // it. Any failure is logged and the pager keeps its defaults.
                val sRecycler = RecyclerView::class.java.getDeclaredField("mTouchSlop")
                sRecycler.isAccessible = true
                val value = sRecycler.get(recyclerView) as Int
                sRecycler[recyclerView] = (value * 3)
            } catch (e: Exception) {
                Logger.d(e)
            }
        })
    }

    /**
     * Returns the child fragment at the current position, or null when the pager has no adapter or
     * no items. The lookup expects pages to be tagged "f" plus their item id in
     * childFragmentManager, so item id 3 gives the tag "f3".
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

    open fun bindPages(binding: B, state: PagesState) {
        viewPager?.run {
            // The first state for each new view builds the adapter, and later ones only resubmit
            // pages, so the tabs are attached once per view.
            if (adapter == null) {
                viewPagerAdapter = createPagerAdapter().also {
                    it.submitPages(state.pages)
                }

                adapter = getViewPagerAdapter()

                // This comes after the adapter is assigned because the pager cannot move to a page
                // it has no items for.
                state.initialPage?.takeIf { !initialPageSet }?.let {
                    setCurrentItem(it, false)
                }

                initialPageSet = true

                tabLayout?.let { tabLayout ->
                    TabMediator(tabLayout, this) { tab, position ->
                        tab.text = getViewPagerAdapter().pages[position].title(requireContext())
                        tab.icon = getViewPagerAdapter().pages[position].icon
                    }.attach()
                }
            } else {
                getViewPagerAdapter().submitPages(state.pages)
            }
        }
    }

    private fun getViewPagerAdapter(): FragmentStateAdapterBase = viewPagerAdapter

    open fun openPage(position: Int) {
        // Only the upper bound is checked. analytics must be a PageTracker, or the cast throws
        // ClassCastException.
        if (position < getViewPagerAdapter().pages.size) {
            (analytics as PageTracker).track(getViewPagerAdapter().pages[position])
        }
    }

    override fun onPageReselected() {
        (viewPager?.findCurrentFragment() as? PageHost)?.onPageReselected()
    }

    companion object {
        const val INITIAL_PAGE = 0
    }
}
