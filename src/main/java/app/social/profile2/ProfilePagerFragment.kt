package app.social.profile2

import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.error.serial.appKoin
import base.ViewHolderFactory
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.norrivia.core.contract.MenuListViewModelBase
import com.norrivia.core.navigation.NavigationProvider
import pager.PagerUiState

/**
 * Base of a screen with a header over tabbed pages (the social profile): a view binding [B], a
 * presenter ([presenter]) that gives states [S], and the pages' adapter ([createAdapter]) shown in
 * the binding's first ViewPager2, with the tabs of its first TabLayout. A state that is a
 * PagerUiState gives the pages; [bindViewModel] draws the rest.
 */
abstract class ProfilePagerFragment<B : ViewBinding, S : Any>(
    bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : fragment.BaseFragment<B>(bindingInflater) {

    /** The presenter of this screen; it is attached to the screen and follows its lifecycle. */
    abstract val presenter: MenuListViewModelBase<*>

    override fun getMenuViewModel(): Any? = presenter

    /** The pages' adapter, made by [createAdapter] when the view is created. */
    lateinit var adapter: ViewHolderFactory
        private set

    private var pager: ViewPager2? = null
    private var tabMediator: TabLayoutMediator? = null
    private var fullScreen = false

    /** The binding of the current view; null before the view exists and after it is destroyed. */
    val binding: B?
        get() = viewBinding

    abstract fun createAdapter(): ViewHolderFactory

    /** Draws [viewModel] on [binding]; the pages are already in [adapter]. */
    abstract fun bindViewModel(binding: B, viewModel: S)

    /** What the pages' adapter builds the pages with: the app's navigation. */
    fun adapterDependencies(): NavigationProvider = appKoin().get()

    override fun onViewBindingCreated(binding: B) {
        adapter = createAdapter()
        val viewPager = findIn<ViewPager2>(binding.root) ?: return
        viewPager.adapter = adapter
        pager = viewPager
        val tabs = findIn<TabLayout>(binding.root) ?: return
        tabMediator = TabLayoutMediator(tabs, viewPager) { tab, position -> tab.text = adapter.getPageTitle(position) }
            .also { it.attach() }
    }

    override fun releaseBinding() {
        tabMediator?.detach()
        tabMediator = null
        pager?.adapter = null
        pager = null
        if (fullScreen) activity?.window?.let { WindowCompat.setDecorFitsSystemWindows(it, true) }
        fullScreen = false
        super.releaseBinding()
    }

    @Suppress("UNCHECKED_CAST")
    override fun bind(viewModel: Any?) {
        super.bind(viewModel)
        val state = viewModel as? S ?: return
        val pages = (state as? PagerUiState<*>)?.pages?.filterNotNull()
        if (pages != null && ::adapter.isInitialized) adapter.submitModels(pages)
        binding?.let { bindViewModel(it, state) }
    }

    /** Shows the page [page] (one of the adapter's models); [smoothScroll] animates the switch. */
    fun onPageSelected(page: Any, smoothScroll: Boolean) {
        if (!::adapter.isInitialized) return
        val index = adapter.viewHolderFactoryModels.indexOf(page)
        if (index >= 0) pager?.setCurrentItem(index, smoothScroll)
    }

    /** Lets the screen draw behind the system bars while its view exists. */
    fun setFullScreen() {
        val window = activity?.window ?: return
        WindowCompat.setDecorFitsSystemWindows(window, false)
        fullScreen = true
    }

    /** Adds the items of the menu resource [menuRes] to the toolbar; clicks reach onMenuItemClicked. */
    fun setToolbarMenu(menuRes: Int) = setupMenu(menuRes)

    /** The toolbar's menu; null without a toolbar. */
    fun getToolbarMenu(): Menu? = findToolbar()?.menu

    private inline fun <reified T : View> findIn(view: View): T? = findView(view, T::class.java)

    /** The first view of [type] in [view]'s tree, [view] included (depth first). */
    private fun <T : View> findView(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findView(view.getChildAt(i), type)?.let { return it }
        }
        return null
    }
}
