/*
 * Shows the screen's rows in a list and turns taps into presenter actions. Koin supplies the
 * presenter, built with the fragment's args data. The first element of each new state is handed to
 * the adapter as the item list. Row callbacks either send a fixed action or go through
 * ClickDispatcher, whose kind selects how the click's two arguments are read.
 */
package elvitia

import com.norrivia.stats.feature.databinding.FragmentElviTiaBinding
import com.norrivia.stats.feature.matchdetails.general.elvitia.model.argsdata.ElviTiaArgsData
import base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import matchdetails.elvitia.ElviTiaItemAdapter
import adapter.AdapterItemWrapper

internal class ElviTiaFragment :
    BaseFragment<FragmentElviTiaBinding, ElviTiaState, ChatMessageActions>(
        ElviTiaBindingInflater,
    ) {

    override val viewModel: ElviTiaPresenter by viewModel {
        // The fragment args must be ElviTiaArgsData.
        parametersOf(requireArgsData<ElviTiaArgsData>())
    }
    /**
     * Lazy, so it is built on first use; the dispatchers hold this fragment and reach the
     * presenter through actions.
     */
    private val adapter by lazy {
        ElviTiaItemAdapter(
            viewProvider = ElviTiaViewProvider,
            onLegendClick = ClickDispatcher(owner = this, kind = 0),
            onPointsPeriodFilterClick = ClickDispatcher(owner = this, kind = 1),
            onMomentumClick = { actions.handleAction(MomentumClick) },
            onOfferOddClick = { actions.handleAction(OddClick) },
            onBetGroupInfoClick = { id -> actions.handleAction(BetGroupInfoClick(id as String)) },
        )
    }
    private val legendAdapter by lazy {
        LegendItemAdapter(
            onLegendGroupClick = ClickDispatcher(owner = this, kind = 1),
        )
    }

    /** The presenter, which takes the screen's actions (ClickDispatcher's). */
    internal val actions: ElviTiaPresenter
        get() = viewModel

    /** Shows the rows of the presenter's latest state. */
    override fun FragmentElviTiaBinding.bindState(state: ElviTiaState) {
        @Suppress("UNCHECKED_CAST")
        adapter.submitItems(state.first as List<AdapterItemWrapper>, null)
    }

    override fun onBindView(binding: FragmentElviTiaBinding) {
        with(binding) {
            // The list gets the adapter each time a binding is made.
            recyclerView.adapter = adapter
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
