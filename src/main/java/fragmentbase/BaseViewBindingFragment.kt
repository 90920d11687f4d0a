package fragmentbase

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import core.ui.BaseFragment

/**
 * Base of the pager screens that a presenter drives with a view model [VM] over the binding [B]
 * (the betting room pager, social.rooms.pager.RoomPagerFragment). On top of [core.ui.BaseFragment]:
 * the screen's presenter comes from [createPresenter]; its toolbar menu is set up in [setupMenu]
 * (with [inflateMenu], read back with [toolbarMenu]) and its clicks reach [onMenuItemSelected];
 * [setTitle] titles the toolbar. A view model that is a [PagerData] hands its pages to the adapter
 * of [createAdapter] before the screen's binding hooks draw it; the tabs of the view's TabLayout
 * follow the pager, titled by the adapter. [selectPage] moves the pager to a page.
 */
abstract class BaseViewBindingFragment<B : Any, VM>(
    bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : BaseFragment<B, VM>(bindingInflater) {

    private var tabMediator: TabLayoutMediator? = null

    abstract override fun createAdapter(): FragmentStateAdapterBase

    /** Adds the screen's toolbar menu, once the view exists. */
    open fun B.setupMenu() {}

    /** A toolbar menu item was clicked; by default it goes on to onToolbarItemClick. */
    open fun onMenuItemSelected(item: MenuItem) {
        onToolbarItemClick(item)
    }

    override fun onMenuItemClicked(item: MenuItem) = onMenuItemSelected(item)

    /** Adds the items of the menu resource [menuRes] to the toolbar. */
    fun inflateMenu(menuRes: Int) = setupMenu(menuRes)

    /** The toolbar's menu; null while the screen has no toolbar. */
    fun toolbarMenu(): Menu? = findToolbar()?.menu

    /** Shows [title] on the toolbar. */
    fun setTitle(title: CharSequence?) = setToolbarTitle(title)

    /** The lifecycle of the screen's view. */
    fun viewLifecycle(): Lifecycle = viewLifecycleOwner.lifecycle

    /** Moves the pager to [page], one of the adapter's pages; nothing happens for another. */
    fun selectPage(page: Any, smoothScroll: Boolean) {
        val index = (pagerAdapter as? FragmentStateAdapterBase)?.indexOf(page) ?: -1
        if (index >= 0) showTab(index, smoothScroll)
    }

    override fun initViews(binding: B) {
        super.initViews(binding)
        binding.setupMenu()
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = findIn<ViewPager2>(view) ?: return
        val tabs = findIn<TabLayout>(view) ?: return
        tabMediator = TabLayoutMediator(tabs, pager) { tab, position ->
            tab.text = (pager.adapter as? FragmentStateAdapterBase)?.getPageTitle(position)
        }.also { it.attach() }
    }

    override fun onDestroyView() {
        tabMediator?.detach()
        tabMediator = null
        super.onDestroyView()
    }

    override fun bindView(binding: B, viewModel: VM) {
        if (viewModel is PagerData) (pagerAdapter as? FragmentStateAdapterBase)?.submitPages(viewModel.pagerPages)
        super.bindView(binding, viewModel)
    }

    private inline fun <reified T : View> findIn(view: View): T? = findOfType(view, T::class.java)

    private fun <T : View> findOfType(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) {
            for (index in 0 until view.childCount) findOfType(view.getChildAt(index), type)?.let { return it }
        }
        return null
    }
}
