package playerdetails.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import pages.ErrorState
import pages.PagesState
import playerheader.InfoRow
import playerheader.PlayerHeaderUiState
import tabs.TabItem

/**
 * The soccer player details screen (PLAYER_DETAILS, with a [PlayerDetailsArgsData]), the view of
 * [PlayerDetailsPresenter]: a header with the player's name, his team and position, and his
 * height, weight, age and preferred foot ([PlayerHeaderUiState] of the first commit's
 * [PlayerDetailsStateMapper]), and his pages as tabs (overview, stats, match stats), of which a
 * page shows only when the app's navigation can build its screen.
 *
 * It stands in for the first commit's [PlayerDetailsPagerFragment] (left out: its
 * TabbedPagesFragment base with presenter and effect-handler types, its header view and its
 * Koin providers don't exist yet) and shows the same presenter's states.
 */
class PlayerDetailsScreenFragment : Fragment(), PlayerDetailsPresenter.View {

    private val argsData: PlayerDetailsArgsData by lazy {
        requireArguments().getParcelable<PlayerDetailsArgsData>(T_2.ARGS_KEY)
            ?: throw IllegalStateException("Fragment args missing.")
    }
    private val presenter: PlayerDetailsPresenter by lazy { get { parametersOf(argsData) } }
    private val navigationProvider: NavigationProvider by lazy { get() }

    private var views: Views? = null
    private val buildable = mutableMapOf<Pair<Any, Any?>, Boolean>()

    private class Views(
        val name: TextView,
        val infoRows: TextView,
        val detailRows: TextView,
        val loading: ProgressBar,
        val message: TextView,
        val tabs: TabLayout,
        val pager: ViewPager2,
        val adapter: PagesAdapter,
    )

    /** The pages of the player: each tab's screen built by the app's navigation. */
    private class PagesAdapter(fragment: Fragment, private val navigationProvider: NavigationProvider) : FragmentStateAdapter(fragment) {
        var items: List<TabItem> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = items.size

        override fun getItemId(position: Int): Long = items[position].screenType.hashCode().toLong()

        override fun containsItem(itemId: Long): Boolean = items.any { it.screenType.hashCode().toLong() == itemId }

        override fun createFragment(position: Int): Fragment =
            navigationProvider.fragmentFor(items[position].screenType, items[position].pageArgs)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        fun text(size: Float) = TextView(context).apply { textSize = size; gravity = Gravity.CENTER_HORIZONTAL }
        val name = text(20f)
        val infoRows = text(14f)
        val detailRows = text(14f)
        val loading = ProgressBar(context)
        val message = text(14f).apply { visibility = View.GONE }
        val tabs = TabLayout(context).apply { visibility = View.GONE }
        val pager = ViewPager2(context)
        val adapter = PagesAdapter(this, navigationProvider)
        pager.adapter = adapter
        TabLayoutMediator(tabs, pager) { tab, position -> tab.text = adapter.items[position].title }.attach()
        views = Views(name, infoRows, detailRows, loading, message, tabs, pager, adapter)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val wrap = { LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
            addView(name, wrap())
            addView(infoRows, wrap())
            addView(detailRows, wrap())
            addView(loading, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.CENTER_HORIZONTAL })
            addView(message, wrap())
            addView(tabs, wrap())
            addView(pager, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The name from the args shows until the player's own header arrives.
        views?.name?.text = argsData.playerInfo.playerName.orEmpty()
        presenter.attach(this)
        presenter.start()
    }

    override fun onDestroyView() {
        presenter.detach()
        views = null
        super.onDestroyView()
    }

    override fun renderState(state: PlayerDetailsState) {
        val current = views ?: return
        when (state) {
            is HeaderState -> bindHeader(current, state.headerUiState)
            is LoadingState -> current.loading.visibility = View.GONE
        }
    }

    private fun bindHeader(current: Views, header: PlayerHeaderUiState) {
        current.name.text = header.name
        current.infoRows.text = header.infoRows.joinToString(" · ") { it.display() }
        current.detailRows.text = header.detailRows.joinToString(" · ") { it.display() }
    }

    private fun InfoRow.display(): String = if (unit != null) "$text $unit" else text.toString()

    override fun showPages(pagesState: PagesState) {
        val current = views ?: return
        val pages = pagesState.pages.filter(::canOpen)
        current.message.visibility = View.GONE
        current.adapter.items = pages
        current.tabs.visibility = if (pages.size > 1) View.VISIBLE else View.GONE
        pagesState.pages.getOrNull(pagesState.initialPage)?.let { start ->
            val position = pages.indexOf(start)
            if (position >= 0) current.pager.setCurrentItem(position, false)
        }
    }

    override fun showError(errorState: ErrorState) {
        val current = views ?: return
        current.loading.visibility = View.GONE
        current.message.text = listOfNotNull(errorState.errorModel.title, errorState.errorModel.description).joinToString("\n")
        current.message.visibility = if (errorState.isVisible) View.VISIBLE else View.GONE
    }

    /** Whether the app's navigation builds the screen of [page] (asked once per screen). */
    private fun canOpen(page: TabItem): Boolean = buildable.getOrPut(page.screenType to page.pageArgs) {
        runCatching { navigationProvider.fragmentFor(page.screenType, page.pageArgs) }.isSuccess
    }
}
