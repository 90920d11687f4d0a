package tennis.rankings.ui

import android.os.Bundle
import com.norrivia.stats.feature.databinding.FragmentDravaNiaRankingsBinding
import core.contract.MenuListViewModel
import fragment.BaseFragment
import org.koin.android.ext.android.get
import tennis.rankings.adapter.TennisRankingsAdapter

internal class TennisRankingsFragment :
    BaseFragment<FragmentDravaNiaRankingsBinding>(RankingsBindingInflater),
    TennisRankingsView {

    /**
     * Resolved from Koin on first access, which happens in onCreate when the adapter is built.
     */
    private val viewModel: TennisRankingsViewModel by lazy { get() }
    private lateinit var adapter: TennisRankingsAdapter

    override fun provideViewModel(): MenuListViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance, so every later bindView attaches the same adapter;
        // it must exist before bindView runs.
        adapter = TennisRankingsAdapter(viewModel)
    }

    override fun FragmentDravaNiaRankingsBinding.bindView() {
        // Qualified so the name clearly means the fragment's adapter inside the binding receiver.
        recyclerView.adapter = this@TennisRankingsFragment.adapter
    }
}
