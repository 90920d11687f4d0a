/*
 * Hosts the tennis rankings list. It obtains its presenter from Koin, passing the parcelled
 * arguments as the injection parameter, and gives that presenter to a list adapter bound to the
 * recycler view.
 */
package tennis.rankings.ui

import android.os.Bundle
import com.norrivia.stats.feature.databinding.FragmentDravaNiaRankingsBinding
import core.contract.MenuListViewModel
import fragment.BaseFragment
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.rankings.tennis.model.TennisRankingsArgsData
import tennis.rankings.adapter.TennisRankingsAdapter

internal class TennisRankingsFragment :
    BaseFragment<FragmentDravaNiaRankingsBinding>(RankingsBindingInflater),
    TennisRankingsView {

    /**
     * Lazy, so requireArguments is read only on first use, when the fragment must already have its
     * arguments; the parcel stored under T_2.ARGS_KEY becomes the Koin parameter.
     */
    private val viewModel: TennisRankingsViewModel by lazy {
        get { parametersOf(requireArguments().getParcelable<TennisRankingsArgsData>(T_2.ARGS_KEY)) }
    }
    private lateinit var adapter: TennisRankingsAdapter

    override fun provideViewModel(): MenuListViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // bindView reads this lateinit field, so it must run after onCreate or it throws.
        adapter = TennisRankingsAdapter(viewModel)
    }

    override fun FragmentDravaNiaRankingsBinding.bindView() {
        recyclerView.adapter = this@TennisRankingsFragment.adapter
    }
}
