/*
 * Hosts the UFC widget screen as a binding fragment whose views come from
 * UfcWidgetBindingInflater. In setupViews it tints the web view background with a theme colour,
 * and in bindUiState it loads the state's screen URL. It also implements ClientEvents, so a
 * presenter can push states to it.
 */
package app.callbacks2

import androidx.fragment.app.FragmentActivity
import app.bonus.ui2.AppUtils
import base.BaseBindingFragment
import news.list.ViewModelSelector
import com.norrivia.core.contract.MenuListViewModelBase
import ui.binding.FragmentUfcWidgetBinding
import app.ufc.widget.UfcWidgetUiState
import androidx.viewbinding.ViewBinding

internal class UfcWidgetFragment : BaseBindingFragment<ViewBinding, MenuListViewModelBase<*>>(UfcWidgetBindingInflater), ClientEvents {
    companion object {
        const val initialValue: Int = 0 // 0x0
    }

    /**
     * This is resolved lazily, so the view model is only created when getPresenter first reads it.
     */
    private val viewModel: Lazy<Any?> =
        lazy(ViewModelSelector(this, 29))

    /**
     * The resolved value must be a ClientCallbacks, or the cast throws.
     */
    override fun getPresenter(): MenuListViewModelBase<*> = viewModel.value as ClientCallbacks

    /**
     * The theme colour is resolved against the host activity, so this needs the fragment to be
     * attached.
     */
    override fun setupViews(p0: ViewBinding) {
        val binding = p0 as FragmentUfcWidgetBinding
        val requireActivity: FragmentActivity = requireActivity()
        binding.webView.setBackgroundColor(
            AppUtils.getThemeColor(
                2130970831,
                requireActivity
            )
        )
    }

    /**
     * Each bound state calls loadUrl again, even when the URL has not changed.
     */
    override fun bindUiState(p0: ViewBinding, p1: Any?) {
        (p0 as FragmentUfcWidgetBinding).webView.loadUrl((p1 as UfcWidgetUiState).screenUrl)
    }
}
