package searchstats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.ixvavan.Search
import com.launchdarkly.sdk.android.T_2
import com.norrivia.sport.ui.search.pager.mapper.SearchArgsData
import com.norrivia.sport.ui.search.pager.model.SearchCompetitionsPage
import com.norrivia.sport.ui.search.pager.model.SearchPlayersPage
import com.norrivia.sport.ui.search.pager.model.SearchTeamsPage
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.android.ext.android.get
import search.pager.SearchPagerViewModel
import search.results.SearchResults

/**
 * A stats page of the search pager (AppScreenType.SEARCH_STATS, opened with a [SearchArgsData]
 * whose page is the competitions, teams or players page): the stats search's answer for the text
 * typed in the search screen ([SearchPagerViewModel.resultsSubject]), one row a result of the
 * page's kind (a player with his team's name).
 */
internal class SearchStatsFragment : Fragment() {

    private val args: SearchArgsData by lazy { requireArguments().getParcelable<SearchArgsData>(T_2.ARGS_KEY)!! }
    private val viewModel: SearchPagerViewModel by lazy { get<SearchPagerViewModel>() }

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
        disposable = viewModel.resultsSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::showResults) { }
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

    private fun showResults(searchResults: SearchResults) {
        val container = resultsContainer ?: return
        container.removeAllViews()
        val search = searchResults.results as? Search ?: return
        val rows: List<String> = when (args.page) {
            is SearchCompetitionsPage -> search.competitions.map { it.name }
            is SearchTeamsPage -> search.teams.map { it.name }
            is SearchPlayersPage -> search.players.map { player ->
                player.teamName?.takeIf { it.isNotEmpty() }?.let { "${player.name} ($it)" } ?: player.name
            }
            else -> emptyList()
        }
        rows.forEach { row ->
            container.addView(TextView(container.context).apply {
                text = row
                textSize = 15f
                setPadding(32, 24, 32, 24)
            })
        }
    }
}
