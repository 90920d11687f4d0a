/*
 * Fragment for a match list with a toolbar. It passes the binding inflater to its base screen and
 * supplies a presenter created on first use. In setupViews it attaches an adapter, also created on
 * first use, to the pull-filter list and titles the toolbar from the args parcelable. The list is
 * reached through getPullFilterRecyclerView, which returns null while there is no binding.
 */
package app.matchlist

import adapters.MatchAdapter
import android.os.Parcelable
import androidx.viewbinding.ViewBinding
import app.offer.odds.SwitchFunction0
import com.norrivia.core.view.filter.FloatingFilterView
import com.norrivia.core.view.filter.PullFilterRecyclerView
import com.norrivia.offer.feature.databinding.FragmentMatchListWToolbarBinding
import com.norrivia.offer.feature.match.models.MatchListArgsData
import app.matchlist.MatchListScreen
import settings.jalvedor.SettingsJalvedorResolver
import com.norrivia.core.contract.MenuListViewModelBase

class MatchListFragment :
    MatchListScreen(FragmentMatchListBindingInflater),
    BasePurchaseView {

    /**
     * All three delegates are lazy, so each object is built on first access and reused after that.
     */
    private val presenter by lazy(SettingsJalvedorResolver(this, 20))
    private val lazyArgs by lazy(SettingsJalvedorResolver(this, 21))
    private val adapter by lazy(SwitchFunction0(12, this))

    override fun providePresenter(): MenuListViewModelBase<*> {
        return presenter as MotionStateAction
    }

    override fun setupViews(viewBinding: ViewBinding) {
        val recyclerView = getPullFilterRecyclerView()
        if (recyclerView != null) {
            // The adapter is attached only when a binding exists; otherwise this step is skipped
            // without error.
            recyclerView.adapter = adapter as MatchAdapter
        }
        val args = arguments
        val parcelable = args?.getParcelable<Parcelable>("args_data")
        if (parcelable == null) {
            // A null arguments bundle and a missing args_data entry both end here, so the fragment
            // needs a MatchListArgsData stored under that key.
            throw IllegalStateException("Fragment args missing.".toString())
        } else {
            val argsData = parcelable as MatchListArgsData
            setupToolbar(argsData.title)
        }
    }

    override fun getFloatingFilterView(): FloatingFilterView? {
        return null
    }

    override fun getPullFilterRecyclerView(): PullFilterRecyclerView? {
        // Gives the binding's list, or null when binding is null or not yet set.
        val currentBinding = binding as FragmentMatchListWToolbarBinding?
        return if (currentBinding != null) currentBinding.list else null
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
