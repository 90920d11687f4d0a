package teamdetails.pager

import UE.TeamDetailsPageViewModel
import UE.TeamDetailsPagerUiState
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import com.norrivia.stats.feature.teamdetails.page.TeamDetailsPageType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import pager.FragmentStateAdapterBase
import screens.StatsScreenNavigator
import teamdetails.pages.TeamDetailsPage

/**
 * A team's details pager (StatsScreenType.TEAM_DETAILS of a team of any sport but tennis, with its
 * [TeamDetailsArgsData]), a plain added view (the first commit has none) of its [TeamDetailsPageViewModel] (the first
 * commit's VE.TeamDetailsPagePresenter over UE.SoccerTeamDetailsPageViewModel, or for another sport than soccer
 * UE.GeneralTeamDetailsPageViewModel): the team's name over the tabs of its
 * pages, each the stats screen that its page model names (a page whose screen the navigation can't build is
 * pageradapter.UnavailablePageFragment). The page the user moves to reaches the view model; a page that it
 * asks for ([selectPage], its navigation) is shown.
 */
class TeamDetailsPagerFragment : Fragment() {

    private val argsData: TeamDetailsArgsData by lazy {
        requireArguments().getParcelable<TeamDetailsArgsData>(T_2.ARGS_KEY)
            ?: throw IllegalStateException("Fragment args missing.")
    }
    private val viewModel: TeamDetailsPageViewModel by lazy { get<TeamDetailsPageViewModel> { parametersOf(argsData) } }
    private val disposables = CompositeDisposable()
    private var title: TextView? = null
    private var pager: ViewPager2? = null
    private var adapter: PagesAdapter? = null
    private var tabMediator: TabLayoutMediator? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val header = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
            setPadding(padding, padding, padding, padding)
        }
        val tabs = TabLayout(context).apply { tabMode = TabLayout.MODE_SCROLLABLE }
        val viewPager = ViewPager2(context).apply { id = View.generateViewId() }
        title = header
        pager = viewPager
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(header)
            addView(tabs)
            addView(viewPager, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewPager = pager ?: return
        val pagesAdapter = PagesAdapter(this, StatsScreenNavigator(get<NavigationProvider>()))
        adapter = pagesAdapter
        viewPager.adapter = pagesAdapter
        val tabs = (view as ViewGroup).getChildAt(1) as TabLayout
        tabMediator = TabLayoutMediator(tabs, viewPager) { tab, position -> tab.text = pagesAdapter.getPageTitle(position) }
            .also { it.attach() }
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                pagesAdapter.items.getOrNull(position)?.let { viewModel.onPageChanged(it) }
            }
        })
        disposables.add(
            viewModel.getNavigation().observeOn(AndroidSchedulers.mainThread()).subscribe { index ->
                (index as? Int)?.let { pager?.setCurrentItem(it, false) }
            },
        )
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getState().collect { state -> (state as? TeamDetailsPagerUiState)?.let { bind(it) } }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun onStop() {
        viewModel.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        disposables.clear()
        tabMediator?.detach()
        tabMediator = null
        pager?.adapter = null
        pager = null
        adapter = null
        title = null
        super.onDestroyView()
    }

    /** Shows the page of [pageType] (a page's link asks for it, e.g. the overview's matches). */
    fun selectPage(pageType: TeamDetailsPageType) {
        viewModel.setPageType(pageType)
    }

    private fun bind(state: TeamDetailsPagerUiState) {
        title?.text = state.title
        val pagesAdapter = adapter ?: return
        if (pagesAdapter.items != state.pages) pagesAdapter.items = state.pages
        pager?.takeIf { it.currentItem != state.selectedIndex }?.setCurrentItem(state.selectedIndex, false)
    }

    /** The pager's pages: each page model's screen, built by the stats navigation. */
    private class PagesAdapter(
        fragment: Fragment,
        private val navigator: StatsScreenNavigator,
    ) : FragmentStateAdapterBase<TeamDetailsPage>(fragment) {

        override fun createFragment(position: Int): Fragment =
            getItemAt(position).let { page -> navigator.createScreen(page.getScreenType(), page.getArgsData()) }

        override fun getPageKey(position: Int): String = getItemAt(position).pageType.name

        override fun getPageTitle(position: Int): CharSequence = getItemAt(position).pageTitle
    }
}
