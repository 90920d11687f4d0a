/*
 * Builds the sports tab's pager in code, with a tab strip above a container, and swaps the child
 * fragment of the page picked into that container. Each tab carries its page as its tag, so a tab
 * tap shows that page and reports it to the presenter. A model from the presenter selects the
 * matching tab, which goes through the same listener. The presenter is attached and created in
 * onCreate, resumed and paused with the fragment, and destroyed in onDestroy. shownPage is the one
 * record of which page fills the container, and it is recovered from the restored child fragment
 * when the view is rebuilt.
 */
package sport.offer.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import analytics.AnalyticsModel
import app.error.serial.appKoin
import com.google.android.material.tabs.TabLayout
import com.norrivia.offer.feature.sport.pager.model.SportCalendarPage
import com.norrivia.offer.feature.sport.pager.model.SportCompetitionsPage
import com.norrivia.offer.feature.sport.pager.model.SportPage
import localization.LocalizationManager
import sport.competitions.SportCompetitionsFragment
import sport.offer.presenter.SportPageUiModel
import sport.offer.presenter.SportPageView
import sport.offer.presenter.SportPagerView

/**
 * The sports tab (TAB_SPORT): its pages over one another, picked by tabs: the prematch calendar
 * (the day list, offer.sport.prematch.SportEventsFragment) first, then the sport's competitions
 * (SportCompetitionsFragment). The presenter ([SportPageView]) keeps the page in the sport state
 * and reports it; the calendar shows until the user picks another page.
 */
class SportPagerFragment : Fragment(), SportPagerView {

    /**
     * The module binds SportPageView as a factory, so each fragment instance gets its own
     * presenter, fetched on first use in onCreate.
     */
    private val presenter: SportPageView by lazy { appKoin().get<SportPageView>() }

    /**
     * The tab order, so a page's index here is its tab index in onViewCreated and bind.
     */
    private val pages: List<SportPage> = listOf(SportCalendarPage, SportCompetitionsPage)

    private var tabLayout: TabLayout? = null
    private var containerId: Int = View.NO_ID
    /**
     * Null until onViewCreated; showPage compares against it to skip replacing a page already
     * shown.
     */
    private var shownPage: SportPage? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
        presenter.create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // When no LocalizationManager is bound, titleOf falls back to the English titles.
        val localization = appKoin().getOrNull<LocalizationManager>()
        val tabs = TabLayout(context).apply {
            id = View.generateViewId()
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            pages.forEach { page -> addTab(newTab().setText(titleOf(page, localization)).setTag(page)) }
        }
        val content = FrameLayout(context).apply {
            // A declared id, the same each time the view is built: the page restored on back finds its container.
            id = com.norrivia.offer.feature.R.id.container
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
        }
        containerId = content.id
        tabLayout = tabs
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(tabs)
            addView(content)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child fragment manager has already restored the page fragment, and
        // pageOf reads its page from its type, so it is not replaced again.
        shownPage = childFragmentManager.findFragmentById(containerId)?.let { pageOf(it) }
        if (shownPage == null) showPage(SportCalendarPage)
        // The tab is selected before the listener is added, so this selection neither replaces the
        // fragment nor reports a page change.
        tabLayout?.getTabAt(pages.indexOf(shownPage))?.select()
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val page = tab.tag as SportPage
                showPage(page)
                // Any bind the presenter makes in answer carries this page, which equals shownPage
                // by now and is ignored.
                presenter.onPageChanged(page)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Dropping the reference stops a later bind from selecting tabs on a destroyed view.
        tabLayout = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    /** Selects the page of [model] when the sport state holds another one than the tab shown. */
    override fun bind(model: Any) {
        val page = (model as SportPageUiModel).selectedPage
        // Selecting a tab fires onTabSelected, which shows the page and reports it back; with no
        // view the model is ignored.
        if (page != shownPage && view != null) {
            tabLayout?.getTabAt(pages.indexOf(page))?.select()
        }
    }

    private fun showPage(page: SportPage) {
        // A repeated request would otherwise rebuild the page's fragment and lose its state.
        if (page == shownPage) return
        shownPage = page
        val fragment: Fragment = when (page) {
            SportCompetitionsPage -> SportCompetitionsFragment()
            else -> offer.sport.prematch.SportEventsFragment()
        }
        // commitNow puts the new fragment in place before showPage returns.
        childFragmentManager.beginTransaction().replace(containerId, fragment).commitNow()
    }

    /**
     * Any fragment other than SportCompetitionsFragment counts as the calendar.
     */
    private fun pageOf(fragment: Fragment): SportPage =
        if (fragment is SportCompetitionsFragment) SportCompetitionsPage else SportCalendarPage

    private fun titleOf(page: SportPage, localization: LocalizationManager?): String = when (page) {
        SportCompetitionsPage -> localization?.findLabel("label_sport_competitions") ?: "Competitions"
        else -> localization?.findLabel("label_sport_calendar") ?: "Calendar"
    }

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun markScreenOpen(screenOpenData: AnalyticsModel) {}
}
