/*
 * Fragment that shows team details in a list, inflating its layout through
 * TennisPlayerStatsInflater and getting its presenter lazily from the resolver.
 */
package app.stats.teamdetails

import adapter.TennisTeamDetailsAdapter
import android.os.Bundle
import com.norrivia.stats.feature.databinding.FragmentTennisPlayerStatsBinding
import app.stats.teamdetails.TennisTeamDetailsResolver as ComponentResolver
import fragment.BaseFragment
import lazyinit.LazyFactory

class TennisTeamDetailsFragment : BaseFragment<FragmentTennisPlayerStatsBinding>(
    TennisPlayerStatsInflater
), TennisTeamDetailsView {

    companion object {
        const val defaultIndex = 0
    }

    private val presenterLazy = LazyFactory.create(ComponentResolver(this, 20))
    lateinit var adapter: TennisTeamDetailsAdapter

    override fun providePresenter() = presenterLazy.value

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The adapter needs the presenter, and bindViewBinding reads this lateinit field, so
        // binding must run after onCreate.
        adapter = TennisTeamDetailsAdapter(presenterLazy.value)
    }

    override fun FragmentTennisPlayerStatsBinding.bindViewBinding() {
        recyclerView.setAdapter(adapter)
    }
}
