/*
 * Shows match lineups in a vertical list. BaseFragment inflates the layout through
 * LineupsBindingInflater, providePresenter hands back the presenter, and bindBinding sets up the
 * recycler view with its adapter.
 */
package stats.lineups

import androidx.recyclerview.widget.LinearLayoutManager
import fragment.BaseFragment
import com.norrivia.stats.feature.databinding.FragmentMatchDetailsLineupsBinding
import lineups.adapter.TvBetslipLoader
import com.norrivia.core.contract.MenuListViewModelBase
import news.list.ViewModelSelector

class LineupsFragment : BaseFragment<FragmentMatchDetailsLineupsBinding>(LineupsBindingInflater), LineupsView {

    /**
     * Both values are created on first access. The casts to StatsScopeKey and TvBetslipLoader fail
     * at that access if the selector returns another type.
     */
    private val header = lazy(ViewModelSelector(this, 25))
    private val adapter = lazy(ViewModelSelector(this, 26))

    override fun providePresenter(): MenuListViewModelBase<*> = header.value as StatsScopeKey
    override fun bindBinding(binding: FragmentMatchDetailsLineupsBinding) {
        with(binding as FragmentMatchDetailsLineupsBinding) {
            lineupsRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // With splitting off, a second finger's touch is not sent to a different row than the
            // first.
            lineupsRecyclerView.setMotionEventSplittingEnabled(false)
            lineupsRecyclerView.adapter = adapter.value as TvBetslipLoader
        }
    }
}
