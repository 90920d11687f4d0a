/*
 * Debug tools screen built on the shared menu list layout. MenuListBindingInflater creates the
 * binding. The view model (a ChatMessageActions) and the DebugToolsAdapter are resolved lazily
 * from Koin, and the adapter is set in bindView. bind sets a fixed toolbar title and ignores its
 * input.
 */
package menu.debugtools

import app.menu2.MenuListView
import app.bonus.ui2.BaseFragment
import app.debugtool.DebugToolInput
import com.norrivia.core.contract.MenuListViewModelBase
import com.norrivia.menu.databinding.FragmentMenuListBinding
import menu.debugtools.adapter.DebugToolsAdapter
import org.koin.android.ext.android.get

class DebugToolsFragment :
    BaseFragment<FragmentMenuListBinding, DebugToolInput, MenuListViewModelBase<*>>(MenuListBindingInflater),
    MenuListView {

    private val progressModel by lazy { get<ChatMessageActions>() }
    private val debugToolsModel by lazy { get<DebugToolsAdapter>() }

    override val viewModel: MenuListViewModelBase<*>
        get() = progressModel

    override fun FragmentMenuListBinding.bindView() {
        setAdapter(debugToolsModel)
    }

    override fun FragmentMenuListBinding.bind(viewModel: DebugToolInput) {
        setToolbarTitle("Debug tools")
    }
}
