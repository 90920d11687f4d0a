package base

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.error.serial.appKoin
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.core.view.empty.EmptyScreenView
import emptystate.EmptyStateUiModel
import fragment.PresenterScreen
import pager.FragmentStateAdapterBase
import pager.PagerUiState
import screens.StatsScreenNavigator

/**
 * Base of the pager screens whose presenter ([getPresenter], resolved with [get]) binds a UI state [S]
 * over the view binding [B] (a tennis player's details, ui.tennis.teamdetails.TennisTeamDetailsFragment).
 * On top of [fragment.BaseFragment]: the screen's toolbar menu is set in [setupLayout] (with [setLayout],
 * read back as [menu]) and its clicks reach [onMenuItemSelected]; a state given to [bind] is kept as
 * [currentUiState] and drawn by [bindUiState], and the pages of a [PagerUiState] go to the adapter of
 * [createPagerAdapter] on the view's first ViewPager2, with the first TabLayout as its tabs (titled by the
 * adapter). A presenter that is a [PageSelectionListener] hears each page selected. [showEmptyScreen]
 * shows the view's EmptyScreenView in place of the pages. A screen without a pager (a survey question's page,
 * survey.render.SurveyQuestionRenderer) draws its states in [bind] and names its presenter by providePresenter.
 */
abstract class BaseViewBindingFragment<B : ViewBinding, S : Any>(
    bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : fragment.BaseFragment<B>(bindingInflater), PresenterScreen {

    /** A presenter that hears the page the user selects. */
    interface PageSelectionListener<P> {
        fun onPageSelected(newPage: P)
    }

    /** The last state given to [bind]; null before the first one. */
    var currentUiState: S? = null
        private set

    /** The binding of the current view; null before onCreateView and after onDestroyView. */
    val binding: B?
        get() = viewBinding

    /** The toolbar's menu; null while the screen has no toolbar. */
    val menu: Menu?
        get() = findToolbar()?.menu

    private var pagerAdapter: FragmentStateAdapterBase<*>? = null
    private var tabMediator: TabLayoutMediator? = null
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null

    /** Resolves [T] from the app's Koin with this screen as its parameter (its args are read from it). */
    inline fun <reified T : Any> get(): T = appKoin().get(T::class, null) { org.koin.core.parameter.parametersOf(this) }

    /** Draws [uiState] on the binding: by default [bind]. */
    open fun B.bindUiState(uiState: S) = bind(uiState)

    /** Draws [state] on the binding (the other name that screens give the hook). */
    open fun B.bind(state: S) {}

    /** The presenter of a screen that names it by providePresenter. */
    override fun getPresenter(): Any = checkNotNull(providePresenter())

    /** Sets the views up once the binding is made (the toolbar's menu). */
    open fun B.setupLayout() {}

    /** The adapter of the view's pager; a screen without one has none. */
    open fun createPagerAdapter(): FragmentStateAdapterBase<*>? = null

    /** A toolbar menu item was clicked. */
    open fun onMenuItemSelected(item: MenuItem) {
        onToolbarItemClick(item)
    }

    override fun onMenuItemClicked(item: MenuItem) = onMenuItemSelected(item)

    /** Adds the items of the menu resource [menuRes] to the toolbar. */
    fun setLayout(menuRes: Int) = setupMenu(menuRes)

    /** The app's navigation, which builds the pages' screens. */
    fun navigationProvider(): NavigationProvider = StatsScreenNavigator(appKoin().get<NavigationProvider>())

    /** Moves the pager to [page], one of the shown pages; nothing happens for another. */
    fun showPage(page: Any, smoothScroll: Boolean) {
        val adapter = pagerAdapter ?: return
        val index = adapter.items.indexOf(page)
        if (index >= 0) view?.let { findIn(it, ViewPager2::class.java) }?.setCurrentItem(index, smoothScroll)
    }

    override fun runBindingHooks(binding: B) {
        super.runBindingHooks(binding)
        binding.setupLayout()
        val root = binding.root
        val pager = findIn(root, ViewPager2::class.java) ?: return
        val adapter = createPagerAdapter() ?: return
        pagerAdapter = adapter
        pager.adapter = adapter
        findIn(root, TabLayout::class.java)?.let { tabs ->
            tabMediator = TabLayoutMediator(tabs, pager, true, false) { tab, position -> tab.text = adapter.getPageTitle(position) }
                .also { it.attach() }
        }
        pageCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val page = adapter.items.getOrNull(position) ?: return
                @Suppress("UNCHECKED_CAST")
                (getMenuViewModel() as? PageSelectionListener<Any?>)?.onPageSelected(page)
            }
        }.also { pager.registerOnPageChangeCallback(it) }
        currentUiState?.let { draw(binding, it) }
    }

    override fun releaseBinding() {
        tabMediator?.detach()
        tabMediator = null
        val pager = viewBinding?.root?.let { findIn(it, ViewPager2::class.java) }
        pageCallback?.let { pager?.unregisterOnPageChangeCallback(it) }
        pageCallback = null
        pager?.adapter = null
        pagerAdapter = null
    }

    override fun bind(viewModel: Any?) {
        super.bind(viewModel)
        @Suppress("UNCHECKED_CAST")
        val state = viewModel as? S ?: return
        currentUiState = state
        viewBinding?.let { draw(it, state) }
    }

    /** Shows [emptyScreen] (an [EmptyStateUiModel]) in place of the pages. */
    override fun showEmptyScreen(emptyScreen: Any?) {
        super.showEmptyScreen(emptyScreen)
        val root = view ?: return
        val emptyView = findIn(root, EmptyScreenView::class.java) ?: return
        (emptyScreen as? EmptyStateUiModel)?.let { emptyView.setState(it, null) }
        emptyView.show()
        findIn(root, ViewPager2::class.java)?.visibility = View.GONE
    }

    private fun draw(binding: B, state: S) {
        @Suppress("UNCHECKED_CAST")
        (state as? PagerUiState<*>)?.let { (pagerAdapter as? FragmentStateAdapterBase<Any?>)?.items = it.pages }
        binding.bindUiState(state)
    }

    companion object {
        /** The first view of [type] in [view]'s tree (itself included). */
        fun <T : View> findIn(view: View, type: Class<T>): T? {
            if (type.isInstance(view)) return type.cast(view)
            if (view is ViewGroup) {
                for (index in 0 until view.childCount) findIn(view.getChildAt(index), type)?.let { return it }
            }
            return null
        }
    }
}
