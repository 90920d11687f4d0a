/*
 * Hosts the help menu screen. The layout comes from MenuListBindingInflater, and the presenter is
 * built lazily and handed to the base class through createPresenter. Once views exist, the list
 * delegate is registered, and each bind sets the title from the view model.
 */
package app.menu.help

import core.fragment.BaseFragment
import com.norrivia.menu.databinding.FragmentMenuListBinding
import com.norrivia.menu.help.models.HelpFragmentViewModel
import helplist.HelpListDelegate
import injection.FragmentLazyInitializer
import menuscreens.MenuScreen
import com.norrivia.core.contract.MenuListViewModelBase

class HelpFragment :
    BaseFragment<FragmentMenuListBinding, HelpFragmentViewModel>(MenuListBindingInflater),
    HelpView,
    MenuScreen {

    private val presenter by lazy(FragmentLazyInitializer(this, 23))
    private val delegate = HelpListDelegate(this)

    override fun createPresenter(): MenuListViewModelBase<*> {
        // The cast throws at runtime if the lazily built object does not implement HelpPresenter.
        return presenter as HelpPresenter
    }

    override fun initViews(binding: FragmentMenuListBinding) {
        addDelegate(delegate)
    }

    override fun bindView(binding: FragmentMenuListBinding, viewModel: HelpFragmentViewModel) {
        setTitle(viewModel.title)
    }
}
