package core.pager

import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.error.serial.ComponentScope
import app.error.serial.ScopeComponent
import app.stats.screens.CompetitionPage
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.norrivia.core.contract.MenuListViewModelBase
import emptystate.EmptyStateUiModel
import fragment.BaseFragment
import inflater.InflaterFunction
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext

/**
 * Base of the pager screens whose view model hands them one state [S] at a time ([bind]): each
 * state is drawn by [bindState] on the view binding [B], and its pages ([PagesUiState.pages], or
 * [getPagerItems]) go to the screen's pager (the first ViewPager2 of its view) through the adapter
 * of [createPagerAdapter], with their titles on the first TabLayout. The screen's parts come from
 * the application's Koin scope ([getScope]).
 */
abstract class BindingFragment<B : ViewBinding, S : Any>(inflater: InflaterFunction<B>) :
    BaseFragment<B>(inflater), PagerViewContract, ScopeComponent {

    /** The state drawn last, null before the first one. */
    var currentState: S? = null
        private set

    private var tabMediator: TabLayoutMediator? = null

    /** The binding of the current view, null before it is made and after it is destroyed. */
    val binding: B?
        get() = viewBinding

    /** The screen's view model, which drives it. */
    abstract fun getViewModel(): MenuListViewModelBase<*>

    /** Draws [uiState] on this binding. */
    abstract fun B.bindState(uiState: S)

    /** The adapter of the screen's pager, made when the first state with pages comes. */
    abstract fun createPagerAdapter(): FragmentStateAdapterBase

    override fun providePresenter(): Any? = getViewModel()

    @OptIn(KoinInternalApi::class)
    override fun getScope(): ComponentScope = ComponentScope(GlobalContext.get().scopeRegistry.rootScope)

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // A state drawn before the view was made (or by the previous view) is drawn again.
        currentState?.let { state -> viewBinding?.let { drawState(it, state) } }
    }

    override fun onDestroyView() {
        tabMediator?.detach()
        tabMediator = null
        super.onDestroyView()
    }

    /** Sets the screen's toolbar up (its menu); called once the view is made. */
    open fun setupToolbar() {}

    /** Draws [viewModel], a state [S]: the binding first, then the pager's pages. */
    override fun bind(viewModel: Any?) {
        super.bind(viewModel)
        @Suppress("UNCHECKED_CAST")
        val state = viewModel as S
        currentState = state
        viewBinding?.let { drawState(it, state) }
    }

    private fun drawState(binding: B, state: S) {
        binding.bindState(state)
        bindPages()
    }

    /** The pages of the current state, in tab order (none before the first state). */
    open fun getPagerItems(): List<CompetitionPage> = (currentState as? PagesUiState)?.pages.orEmpty()

    private fun bindPages() {
        val root = view ?: return
        val pager = findView(root, ViewPager2::class.java) ?: return
        val items = getPagerItems()
        val adapter = pager.adapter as? FragmentStateAdapterBase
        if (adapter == null) {
            pager.adapter = createPagerAdapter().also { it.items = items }
            val tabs = findView(root, TabLayout::class.java) ?: return
            val pagerAdapter = pager.adapter as FragmentStateAdapterBase
            tabMediator = TabLayoutMediator(tabs, pager) { tab, position ->
                tab.text = pagerAdapter.getPageTitle(position)
            }.also { it.attach() }
        } else {
            adapter.items = items
        }
    }

    /** Moves the pager to [page], where it holds a page of that type. */
    override fun selectPage(page: CompetitionPage) {
        val pager = view?.let { findView(it, ViewPager2::class.java) } ?: return
        val position = (pager.adapter as? FragmentStateAdapterBase)?.positionOf(page) ?: return
        if (position >= 0) pager.setCurrentItem(position, false)
    }

    /** Titles the toolbar with the current state's title. */
    fun setToolbarTitle() {
        setToolbarTitle((currentState as? PagesUiState)?.title)
    }

    /** The menu of the screen's toolbar, null without a toolbar. */
    fun getToolbarMenu(): Menu? = findToolbar()?.menu

    /** Adds the items of the menu resource [menuRes] to the toolbar; clicks reach onMenuItemClicked. */
    fun inflateToolbarMenu(menuRes: Int) = setupMenu(menuRes)

    /** Shows [emptyScreenUiState] in place of the pages. */
    open fun showEmptyScreen(emptyScreenUiState: EmptyStateUiModel) {
        super.showEmptyScreen(emptyScreenUiState as Any?)
    }

    private fun <T : View> findView(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view !is ViewGroup) return null
        for (i in 0 until view.childCount) {
            findView(view.getChildAt(i), type)?.let { return it }
        }
        return null
    }
}
