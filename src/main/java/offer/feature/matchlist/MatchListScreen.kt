package offer.feature.matchlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.norrivia.core.contract.MenuListViewModelBase
import com.norrivia.core.view.filter.FloatingFilterView
import matchbase.BaseBindingFragment

/**
 * Base of the offer's match list screens on a view binding [B]: the screen (a [V]) takes its
 * [presenter] (a [P]), sets up its event list once the binding is inflated ([setupRecyclerView])
 * and shows the rows that the presenter gives in that list. The list's filter bar, if the screen
 * has one, is its [floatingFilterView], which folds away while the list scrolls down.
 */
abstract class MatchListScreen<B : ViewBinding, V : Any, P : MenuListViewModelBase<*>>(
    bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : BaseBindingFragment<B>(bindingInflater) {

    /** The presenter of this screen. */
    abstract val presenter: P

    override val headerViewModel: MenuListViewModelBase<*>
        get() = presenter

    /** The filter bar over the list, if the screen has one. */
    open val floatingFilterView: FloatingFilterView?
        get() = null

    override val primaryFilterView: FloatingFilterView?
        get() = floatingFilterView

    /** Sets up the event list (its adapter) of the freshly inflated binding. */
    open fun B.setupRecyclerView() {}

    override fun B.onBindingInflated() {
        setupRecyclerView()
    }
}
