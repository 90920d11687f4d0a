package searchstats

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.ui.search.pager.mapper.SearchArgsData
import com.norrivia.sport.ui.search.stats.ui.StatsSearchViewType
import fragment.textRow
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import searchresults.ExpandableToggle
import searchviewmodel.SearchResultItem
import searchviewmodel.SectionTitle

/**
 * A stats page of the search pager (AppScreenType.SEARCH_STATS, opened with a [SearchArgsData]
 * whose page is the competitions, teams or players page), a plain added view: it draws the rows of
 * its [SearchStatsPresenter] (the first commit's app/stats/search/SearchResultsMapper over the stats
 * search's answer for the text typed in the search screen) as text rows: a sport's header, its
 * results (the name over its season, team or nothing), its "see more / see less" row. A tap on a
 * result opens the screen that its row links (a competition's, team's or player's details).
 */
internal class SearchStatsFragment : Fragment() {

    private val args: SearchArgsData by lazy { requireArguments().getParcelable<SearchArgsData>(T_2.ARGS_KEY)!! }
    private val presenter: SearchStatsPresenter by lazy { get<SearchStatsPresenter> { parametersOf(args) } }

    private var resultsContainer: LinearLayout? = null
    private var disposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val results = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        resultsContainer = results
        return NestedScrollView(context).apply { addView(results) }
    }

    override fun onStart() {
        super.onStart()
        disposable = presenter.content()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::show) { }
    }

    override fun onStop() {
        disposable?.dispose()
        disposable = null
        super.onStop()
    }

    override fun onDestroyView() {
        resultsContainer = null
        super.onDestroyView()
    }

    private fun show(content: SearchStatsContent) {
        val container = resultsContainer ?: return
        container.removeAllViews()
        content.emptyState?.let { empty ->
            empty.title?.let { container.addView(textRow(it, 16f)) }
            empty.description?.let { container.addView(textRow(it)) }
        }
        content.rows.forEach { row -> rowView(row)?.let(container::addView) }
    }

    private fun rowView(row: CommonAdapterItem): View? = when (row.type) {
        StatsSearchViewType.SECTION_HEADER -> textRow((row.data as SectionTitle).title, 18f).apply {
            setTypeface(typeface, Typeface.BOLD)
        }
        StatsSearchViewType.STATS_SEARCH_RESULTS -> resultRow(row.data as SearchResultItem)
        StatsSearchViewType.EXPANDABLE_TOGGLE_ITEM -> (row.data as ExpandableToggle).let { toggle ->
            textRow(toggle.text()).apply { setOnClickListener { presenter.onToggle(toggle) } }
        }
        else -> null
    }

    private fun resultRow(item: SearchResultItem): View = LinearLayout(requireContext()).apply {
        orientation = LinearLayout.VERTICAL
        addView(textRow(item.title, 15f).apply { if (item.isHighlighted) setTypeface(typeface, Typeface.BOLD) })
        item.subtitle?.takeIf { it.isNotEmpty() }?.let { addView(textRow(it, 12f)) }
        item.linkedScreenData?.let { screen ->
            setOnClickListener { get<NavigationProvider>().navigate(activity, screen.screenType, screen.argsData, false) }
        }
    }
}
