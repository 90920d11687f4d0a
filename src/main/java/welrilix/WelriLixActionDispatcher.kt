package welrilix

import androidx.recyclerview.widget.RecyclerView
import com.norrivia.stats.feature.databinding.FragmentWelriLixBinding

/**
 * The callbacks of the competition results screen, by [arity] (the case numbers of
 * app.ui.dispatch3.ActionDispatcher, which the presenter names): 27 runs once the result rows
 * show ([WelriLixView.updateListData]'s onUpdated) and, on the presenter's first load only, brings
 * the list to its first row (the newest results), then clears [WelriLixPresenter.isFirstLoad].
 */
class WelriLixActionDispatcher(
    @JvmField val arity: Int,
    @JvmField val receiver: Any?,
) : () -> Unit {

    override fun invoke() {
        when (arity) {
            27 -> {
                val presenter = receiver as WelriLixPresenter
                if (presenter.isFirstLoad) {
                    val fragment = presenter.view as? WelriLixFragment
                    val list: RecyclerView? = (fragment?.viewBinding as FragmentWelriLixBinding?)?.recyclerView
                    // An empty list has no row to scroll to.
                    if (list != null && (list.adapter?.itemCount ?: 0) > 0) list.scrollToPosition(0)
                    presenter.isFirstLoad = false
                }
            }
            else -> throw IllegalArgumentException("No results screen callback $arity")
        }
    }
}
