/*
 * Hosts the user feed screen. It inflates its binding with UserFeedBindingInflater, puts the
 * injected adapter on the recycler view, and serves as the presenter's AllOnCourtFilterMapper
 * view. Bottom-sheet choices go back to the presenter through UserFeedCallback type 0, which
 * converts the clicked value to an Int.
 */
package social.feed.ui

import adapter.UserFeedAdapter
import androidx.recyclerview.widget.x_2
import fragment.PresenterBindingFragment as BaseFragment
import bottomsheet.BottomSheetMenuFragment
import com.norrivia.core.contract.MenuListViewModelBase
import inject.FragmentInjector
import viewbinding.FragmentSocialUserFeedBinding

class UserFeedFragment :
    BaseFragment<FragmentSocialUserFeedBinding>(bindingInflater = UserFeedBindingInflater),
    AllOnCourtFilterMapper {

    /**
     * The presenter and adapter are built only on first access, through the lazy delegates below.
     */
    private val presenterLazy = lazy(FragmentInjector(this, 21))

    private val adapterLazy = lazy(FragmentInjector(this, 22))

    private val presenter by presenterLazy
    private val adapter by adapterLazy

    override fun getPresenter(): MenuListViewModelBase<*> = presenter as ChatMessageActions

    private val scrollListener = x_2(10, this)

    override fun FragmentSocialUserFeedBinding.bindBinding() {
        recyclerView.adapter = adapter as UserFeedAdapter
    }

    /**
     * Removing the listener in onPause and adding it back in onResume keeps it registered only
     * while the screen is resumed; a null binding skips both steps.
     */
    override fun onPause() {
        binding?.recyclerView?.removeOnScrollListener(scrollListener)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding?.recyclerView?.addOnScrollListener(scrollListener)
    }

    override fun showTicketOptionsSheet(menuItems: List<*>) {
        val sheet = BottomSheetMenuFragment()
        BottomSheetMenuFragment.setMenuItems(sheet, menuItems)
        // The sheet's click listener calls presenter.onBottomSheetMenuItemClicked with the chosen
        // item id.
        BottomSheetMenuFragment.setOnItemClickListener(sheet, UserFeedCallback(0, presenter as ChatMessageActions))
        sheet.show(parentFragmentManager, "BottomSheetMenuFragment")
    }
}
