/*
 * Hosts the cup details list: it gets the presenter and the adapter factory as services, wires a
 * CupAdapter into the recycler, and shows the CUP empty screen until data arrives. The consumers
 * reach this fragment through the presenter's view to set adapter data and to toggle the empty
 * screen and the refresh spinner.
 */
package ui.matchdetails.cup

import fragment.binding
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import fragment.BaseFragment
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.sport.databinding.FragmentStatsBinding
import com.norrivia.sport.stats.legacy.EmptyScreenType
import cupadapter.CupAdapter
import cupadapter.TvOfferReader
import com.norrivia.core.contract.MenuListViewModelBase

internal class CupStatsFragment : BaseFragment<FragmentStatsBinding>(
    viewBindingFactory = FragmentStatsBindingInflater
), CupDetailsView {

    /**
     * The one service object serves as the view model, as the adapter's actions and, in onCreate,
     * as a BasePresenter, so it must implement all three.
     */
    private val viewHolder: CupDetailsActions by lazy {
        getService()
    }
    private val adapterFactory by lazy {
        getService<TvOfferReader>()
    }
    var adapter: CupAdapter? = null

    override fun createViewModel(): MenuListViewModelBase<*> {
        return viewHolder
    }

    override fun onViewBindingCreated(binding: FragmentStatsBinding) {
        setupRecycler(binding)
    }

    fun setupRecycler(binding: FragmentStatsBinding) {
        // Keeps an existing adapter, so both setup calls and any recreated view share one adapter
        // and its data; stable ids let the recycler match rows across data sets.
        adapter = adapter ?: CupAdapter(adapterFactory, viewHolder).apply {
            setHasStableIds(true)
        }
        binding.run {
            // Pull to refresh is turned off; the consumers use refreshView only for its spinner
            // and its visibility.
            refreshView.isEnabled = false
            recycler.run {
                adapter = this@CupStatsFragment.adapter
                layoutManager = LinearLayoutManager(this@CupStatsFragment.context)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (viewHolder as BasePresenter<*>).restoreState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        binding?.run {
            // Runs on every resume, including a return from a screen this fragment navigated to.
            recycler?.scrollBy(0, 1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Calls setupRecycler a second time after onViewBindingCreated; the adapter is reused, and
        // only the recycler's adapter and layout manager are set again.
        binding?.run {
            setupRecycler(this)
        }
        binding?.run {
            // CupUiConsumer later sets this screen's visibility from each result, and
            // CupErrorConsumer replaces it with the tech-issue type.
            emptyScreen.show(
                type = EmptyScreenType.CUP,
                localizationManager = com.bumptech.glide.e_2.u0().localizationManager
            )
        }
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
