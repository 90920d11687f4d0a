/*
 * Shows a match's statistics list or its empty screen, driven by a presenter that Koin builds from
 * the screen's arguments. The presenter writes results back by casting its view to StatsFragment
 * and using binding, adapter and showEmptyState. The scroll listener is attached only between
 * onResume and onPause.
 */
package stats.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.x_2
import app.base.BaseFragment
import app.base.FeatureDependencies
import stats.match.adapter.StatsAdapter
import stats.match.adapter.StatsItemFactory
import com.bumptech.glide.e_2
import com.norrivia.sport.databinding.FragmentStatsBinding
import com.norrivia.sport.stats.legacy.EmptyScreenType
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.MatchStatsArgsData

class StatsFragment : BaseFragment<FragmentStatsBinding>(StatsBindingInflater), StatsView {

    /**
     * First read in onCreate, so arguments must be set by then or requireArguments throws.
     */
    private val statsPresenter: ChatMessageActions by lazy {
        get<ChatMessageActions> { parametersOf(requireArguments().getParcelable<MatchStatsArgsData.General>(T_2.ARGS_KEY)) }
    }
    private val itemFactory: StatsItemFactory by lazy { get<StatsItemFactory>() }
    private val decorator: FeatureDependencies by lazy { get<FeatureDependencies>() }

    var adapter: StatsAdapter? = null
    /**
     * One instance for the fragment's life, so the remove in onPause matches the add in onResume.
     */
    private val scrollListener = x_2(15, this)

    override val presenter: ChatMessageActions
        get() = statsPresenter

    override fun FragmentStatsBinding.bind() {
        // The adapter outlives view recreation; stable ids are set only on a fresh adapter, before
        // any RecyclerView observes it, as RecyclerView forbids the change afterwards.
        if (adapter == null) {
            adapter = StatsAdapter(itemFactory, statsPresenter, decorator).apply {
                setHasStableIds(true)
            }
        }
        // Pull-to-refresh is off; the presenter still sets isRefreshing to show loading.
        refreshView.isEnabled = false
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
    }

    fun showEmptyState(isEmpty: Boolean) {
        binding?.let {
            it.emptyScreen.visibility = if (isEmpty) View.VISIBLE else View.GONE
            it.refreshView.visibility = if (isEmpty) View.GONE else View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (statsPresenter as StatsPresenter).restoreState(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        binding?.recyclerView?.removeOnScrollListener(scrollListener)
    }

    override fun onResume() {
        super.onResume()
        binding?.recyclerView?.addOnScrollListener(scrollListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.bind()
        binding?.let {
            it.emptyScreen.bind(EmptyScreenType.STATS, e_2.u0().localizationManager())
        }
    }

    override fun onDestroyView() {
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }
}
