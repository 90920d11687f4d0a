package elvitia

import com.norrivia.stats.feature.databinding.FragmentElviTiaBinding
import com.norrivia.stats.feature.matchdetails.general.elvitia.model.argsdata.ElviTiaArgsData
import base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import matchdetails.elvitia.ElviTiaItemAdapter

internal class ElviTiaFragment :
    BaseFragment<FragmentElviTiaBinding, ElviTiaState, ChatMessageActions>(
        ElviTiaBindingInflater,
    ) {

    override val viewModel: ElviTiaPresenter by viewModel {
        // The fragment args must be ElviTiaArgsData.
        parametersOf(requireArgsData<ElviTiaArgsData>())
    }
    /**
     * Created lazily on first use and then reused for the fragment's whole life, across view
     * recreations.
     */
    private val adapter by lazy { ElviTiaItemAdapter(listener = ClickDispatcher(owner = this, kind = 0)) }
    private val legendAdapter by lazy {
        LegendItemAdapter(
            onLegendGroupClick = ClickDispatcher(owner = this, kind = 1),
        )
    }

    override fun onBindView(binding: FragmentElviTiaBinding) {
        with(binding) {
            // The same adapter instance is set again each time the view is created.
            recyclerView.adapter = adapter
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
