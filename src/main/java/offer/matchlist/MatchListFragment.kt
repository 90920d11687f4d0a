/*
 * Hosts the match list: it inflates through MatchListBindingInflater, resolves its presenter from
 * Koin on first use with the arguments' args data, and exposes the bound filters and recycler
 * view, each of which reads null whenever the binding is absent.
 */
package offer.matchlist

import adapter.MatchListAdapter
import com.norrivia.core.view.filter.FloatingFilterView
import com.norrivia.core.view.filter.PullFilterRecyclerView
import com.norrivia.offer.feature.databinding.FragmentMatchListBinding
import com.norrivia.offer.feature.match.models.LiveListArgsData
import matchbase.BaseBindingFragment
import com.norrivia.core.contract.MenuListViewModelBase
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

class MatchListFragment :
    BaseBindingFragment<FragmentMatchListBinding>(contentLayoutBindingInflater = MatchListBindingInflater),
    MatchListView {

    private val headerLazy = lazy {
        // Created on the first read of headerViewModel, so argsData must be readable by then.
        get<MatchListPresenterContract> { parametersOf(argsData) }
    }

    private val argsData: LiveListArgsData by lazy {
        // Throws if the arguments lack an args_data parcelable.
        requireArguments().getParcelable<LiveListArgsData>("args_data")!!
    }

    override val headerViewModel: MenuListViewModelBase<*>
        get() = headerLazy.value

    private val adapterLazy = lazy {
        MatchListAdapter(requireContext())
    }

    override fun FragmentMatchListBinding.onBindingInflated() {
        // The same adapter instance is reattached on every inflation of this fragment.
        this@MatchListFragment.recyclerView?.adapter = adapterLazy.value
    }

    override val secondaryFilterView: FloatingFilterView?
        get() = binding?.secondaryFilter

    override val recyclerView: PullFilterRecyclerView?
        get() {
            return binding?.recyclerView?.run {
                return this
            }
        }

    override val primaryFilterView: FloatingFilterView?
        get() = binding?.primaryFilter
}
