/*
 * Shows the menu list: BaseFragment inflates the binding through MenuListBindingInflater, the view
 * model and adapter are created lazily, and each MenuListState is shown through showListData of
 * its listData.
 */
package app.menu2

import com.norrivia.menu.databinding.FragmentMenuListBinding
import kotlin.LazyThreadSafetyMode
import loaders.MainViewModelLoader
import menu.adapter.MenuListAdapter
import menu.model.MenuListState
import settings.betslip.SettingsJalvedorResolver
import ui.base.BaseFragment
import com.norrivia.core.contract.MenuListViewModelBase

class MenuListFragment :
    BaseFragment<FragmentMenuListBinding, MenuListViewModelBase<*>, MenuListState>(MenuListBindingInflater),
    MenuListView {

    /**
     * SYNCHRONIZED makes concurrent first reads share a single loaded view model.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED, MainViewModelLoader(this, null, 8))
    private val adapter by lazy(SettingsJalvedorResolver(this, 5))

    override fun FragmentMenuListBinding.bindViewModel(viewModel: MenuListState) {
        showListData(viewModel.listData)
    }

    override fun FragmentMenuListBinding.setupAdapter() {
        applyAdapter(adapter as MenuListAdapter)
    }

    /**
     * Throws ClassCastException if the loader yields something other than a
     * MenuListPresenterContract.
     */
    override fun provideViewModel(): MenuListViewModelBase<*> = viewModel as MenuListPresenterContract
}
