/*
 * Builds the match details screen in code and hands its lifecycle to the presenter, which then
 * pushes the toolbar, scoreboard, loading state and pages back through the contract's show and
 * hide methods. All widgets live in one Views holder that exists only between onCreateView and
 * onDestroyView, so every callback checks it first and does nothing outside that window. Pages
 * reach the pager only after a trial build of their screen, and that result is cached per
 * navigation key. The page pager and its tabs are linked by a mediator, and every page selection
 * is reported to the presenter.
 */
package app.matchdetails

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.match.pages.MatchDetailsPage
import app.match.pages.MatchDetailsPagerState
import app.matchdetails.scoreboard.ScoreboardUiState
import app.matchdetails.toolbar.ToolbarUiState
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.color.MaterialColors
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import com.norrivia.stats.feature.match.page.MatchDetailsPageType
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import pager.ScreenPagerAdapter

/**
 * The match details screen (the view of [MatchDetailsPresenter]), opened with a
 * [MatchDetailsArgsData]: an app bar with the toolbar's title and the scoreboard (teams, score,
 * status), and the match's pages as tabs. A page shows only when the app's navigation can build
 * its screen.
 */
class MatchDetailsFragment : Fragment(), MatchDetailsScreenContract {

    /**
     * requireArguments throws when the fragment has no arguments bundle at all; a bundle without
     * the parcelable falls back to a default MatchDetailsArgsData.
     */
    private val argsData: MatchDetailsArgsData by lazy {
        requireArguments().getParcelable<MatchDetailsArgsData>(T_2.ARGS_KEY) ?: MatchDetailsArgsData()
    }
    /**
     * Koin builds the presenter with argsData as its parameter, once per fragment instance, on
     * first access.
     */
    private val presenter: MatchDetailsPresenter by lazy { get { parametersOf(argsData) } }
    private val navigationProvider: NavigationProvider by lazy { get() }

    /**
     * Null outside the view's lifetime, so a presenter callback that arrives after onDestroyView
     * changes nothing.
     */
    private var views: Views? = null
    /**
     * Keyed by navigation key only, so the first page seen with a key decides for every later page
     * with that key, whatever its args; the map outlives view recreation.
     */
    private val buildable = mutableMapOf<NavigationKey, Boolean>()

    private class Views(
        val appBar: AppBarLayout,
        val title: TextView,
        val tv: Button,
        val scoreboard: LinearLayout,
        val team1: TextView,
        val score: TextView,
        val team2: TextView,
        val status: TextView,
        val loading: ProgressBar,
        val tabs: TabLayout,
        val pager: ViewPager2,
        val adapter: ScreenPagerAdapter,
    )

    /**
     * A new Toolbar wrapper is made on each read; it is null while there is no view.
     */
    override val toolbar: MatchDetailsScreenContract.Toolbar?
        get() = views?.let { current -> object : MatchDetailsScreenContract.Toolbar { override val appBarLayout = current.appBar } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // The header's texts, on the app bar's primary colour, take the colour that reads on it.
        fun text(size: Float, gravity: Int = Gravity.CENTER) = TextView(context).apply {
            textSize = size
            this.gravity = gravity
            setTextColor(MaterialColors.getColor(this, com.google.android.material.R.attr.colorOnPrimarySurface))
        }
        val title = text(18f, Gravity.START or Gravity.CENTER_VERTICAL)
        // The toolbar's TV button: the match's stream on the match TV (shown while the toolbar offers it).
        val tv = Button(context).apply {
            text = "TV"
            // TextView's minHeight and View's minimumHeight are separate limits; both are zeroed
            // so the button is no taller than the title row.
            minHeight = 0
            minimumHeight = 0
            visibility = View.GONE
            setOnClickListener { presenter.openTvStream() }
        }
        val team1 = text(16f)
        val score = text(20f)
        val team2 = text(16f)
        val status = text(12f)
        val scoreboard = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            visibility = View.GONE
            // Zero width with a weight shares the row by weight: 2 + 1 + 2 = 5, so each team gets
            // 2/5 and the score column 1/5.
            val weight = { w: Float -> LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, w) }
            addView(team1, weight(2f))
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(score)
                addView(status)
            }, weight(1f))
            addView(team2, weight(2f))
        }
        val tabs = TabLayout(context).apply { visibility = View.GONE }
        val appBar = AppBarLayout(context).apply {
            // The title with the TV button at its end, in one row.
            addView(LinearLayout(context).apply {
                addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                addView(tv, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }, AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(scoreboard, AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(tabs, AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        val loading = ProgressBar(context).apply { visibility = View.GONE }
        val pager = ViewPager2(context)
        val adapter = ScreenPagerAdapter(this, navigationProvider, "match_")
        pager.adapter = adapter
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // getOrNull skips positions that are no longer in the adapter's items.
                adapter.items.getOrNull(position)?.let(presenter::onPageSelected)
            }
        })
        TabLayoutMediator(tabs, pager) { tab, position -> tab.text = adapter.getPageTitle(position) }.attach()
        views = Views(appBar, title, tv, scoreboard, team1, score, team2, status, loading, tabs, pager, adapter)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(appBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(loading, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.CENTER_HORIZONTAL })
            // Zero height with weight 1 gives the pager all the height left under the app bar and
            // the progress bar.
            addView(pager, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attach comes before create so that the presenter has its view when it starts pushing
        // state.
        presenter.attach(this)
        presenter.create()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onPause() {
        // Pause and destroy run before the superclass call, the reverse of resume.
        presenter.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        // The presenter is destroyed while views is still set; views is cleared only afterwards.
        presenter.destroy()
        views = null
        super.onDestroyView()
    }

    override fun navigateTo(screenType: NavigationKey, dataType: Any?) {
        navigationProvider.navigate(activity, screenType, dataType, false)
    }

    override fun showLoading(isLoading: Boolean) {
        views?.loading?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun showPages(pagerState: MatchDetailsPagerState) {
        val current = views ?: return
        // Pages whose screen cannot be built are dropped, and the tabs are hidden when no page
        // remains.
        val pages = pagerState.pager.pages.filter(::canOpen)
        current.adapter.items = pages
        current.tabs.visibility = if (pages.isEmpty()) View.GONE else View.VISIBLE
        // This runs after the items are set because openPage looks up the page's position in them;
        // it runs on every update that carries a start page, moving the pager back to that page
        // each time.
        pagerState.pager.startPage?.let(::openPage)
    }

    override fun showScoreboard(scoreboard: ScoreboardUiState) {
        val current = views ?: return
        current.team1.text = scoreboard.team1Name
        current.team2.text = scoreboard.team2Name
        // A missing score shows "-", and a missing status shows empty text.
        current.score.text = scoreboard.score ?: "-"
        current.status.text = scoreboard.status.orEmpty()
        current.scoreboard.visibility = View.VISIBLE
    }

    override fun hideScoreboard() {
        views?.scoreboard?.visibility = View.GONE
    }

    override fun showToolbar(toolbar: ToolbarUiState) {
        views?.title?.text = toolbar.title
        views?.tv?.visibility = if (toolbar.isTvVisible) View.VISIBLE else View.GONE
    }

    override fun openPage(pageType: MatchDetailsPageType) {
        val current = views ?: return
        val position = current.adapter.items.indexOfFirst { it.type == pageType }
        // Jumps without animation, e.g. items [odds, stats] with pageType STATS selects position
        // 1; a type not among the items (-1) leaves the pager where it is.
        if (position >= 0) current.pager.setCurrentItem(position, false)
    }

    /** Whether the app's navigation builds the screen of [page] (asked once per screen). */
    private fun canOpen(page: MatchDetailsPage): Boolean = buildable.getOrPut(page.navigationKey()) {
        // Any exception from the trial build counts as not buildable; the built fragment itself is
        // discarded.
        runCatching { navigationProvider.fragmentFor(page.navigationKey(), page.args()) }.isSuccess
    }
}
