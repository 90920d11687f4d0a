/*
 * Match list screen shown for search results, built on MatchListScreen with
 * SearchMatchesListBindingInflater as its binding factory. Its presenter, adapter and pager view
 * model come from Koin lazily, on first access. The presenter is created with the SearchArgsData
 * read from the fragment arguments, the adapter gets the fragment itself as a parameter, and the
 * adapter is attached when MatchListScreen calls setupRecyclerView.
 */
package app.rx.mappers

import adapters.MatchAdapter
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.core.view.filter.FloatingFilterView
import com.norrivia.core.view.filter.PullFilterRecyclerView
import com.norrivia.sport.databinding.FragmentSearchMatchesListBinding
import com.norrivia.sport.ui.search.pager.mapper.SearchArgsData
import core.view.CasinoNavigationView
import offer.feature.matchlist.MatchListScreen
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import Wv.SearchPagerInteractor as SearchPagerViewModel

internal class SearchMatchesListFragment : MatchListScreen<FragmentSearchMatchesListBinding, SearchMatchesListContract, SearchMatchesPresenterContract>(
	bindingInflater = SearchMatchesListBindingInflater
),
	SearchMatchesListContract, CasinoNavigationView {

	companion object {
		internal const val DEFAULT_INDEX = 0
	}

	private val viewModel by lazy { get<SearchPagerViewModel>() }
	override val presenter by lazy {
		// requireArguments throws if the fragment has no arguments bundle; if the bundle lacks the
		// ARGS_KEY entry, getParcelable yields null, which is what the presenter factory receives.
		get<SearchMatchesPresenterContract> { parametersOf(requireArguments().getParcelable<SearchArgsData>(T_2.ARGS_KEY)) }
	}

	private val adapter by lazy { get<MatchAdapter> { parametersOf(this) } }

	override fun FragmentSearchMatchesListBinding.setupRecyclerView() {
		// Goes through the fragment's recyclerView property, which reads the current binding, so
		// nothing is set while the binding is null.
		this@SearchMatchesListFragment.recyclerView?.adapter = adapter
	}

	/** A tapped card's event details open over the search. */
	override fun navigateTo(screen: NavigationKey, args: Any?) = get<NavigationProvider>().navigate(activity, screen, args, false)

	override val recyclerView: PullFilterRecyclerView? get() = binding?.recyclerView
	/**
	 * Always null: this screen supplies no floating filter view.
	 */
	override val floatingFilterView: FloatingFilterView? get() = null
}
