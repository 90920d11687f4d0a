/*
 * Fragment that lazily obtains a presenter and a view model through SettingsJalvedorResolver, sets
 * the view model on its binding, returns the presenter from createViewModel, and passes each bound
 * model's items to bindFragment.
 */
package menu.notifications

import core.fragment.BaseFragment
import com.norrivia.menu.databinding.FragmentMenuListBinding
import model.MenuListModel
import com.norrivia.core.contract.MenuListViewModelBase
import settings.jalvedor.SettingsJalvedorResolver
import viewmodel.SettingsViewModel

class MenuListFragment :
    BaseFragment<FragmentMenuListBinding, MenuListModel>(FragmentMenuListBinding::inflate),
    NotificationSettingsView {

    /**
     * Lazy delegates put off each resolution until the first access.
     */
    private val presenter by lazy(SettingsJalvedorResolver(this, 8))
    private val viewModel by lazy(SettingsJalvedorResolver(this, 9))

    override fun FragmentMenuListBinding.setupBinding() {
        setViewModel(viewModel as SettingsViewModel)
    }

    override fun createViewModel(): MenuListViewModelBase<*>? {
        return presenter as ChatMessageActions
    }

    override fun FragmentMenuListBinding.bindModel(viewModel: MenuListModel) {
        bindFragment(viewModel.items)
    }
}
