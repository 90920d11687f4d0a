package fragment

import analytics.AnalyticsModel
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.error.serial.appKoin
import app.main.AppMainView
import com.google.android.material.snackbar.Snackbar
import com.norrivia.core.contract.BaseView
import com.norrivia.core.contract.MenuListViewModelBase
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.core.navigation.NavigationProvider
import core.view.CasinoNavigationView
import snackbar.SnackbarMessage
import timber.log.Timber

/**
 * Base of the presenter screens built on a view binding [B] ([BaseFragment] and the screens with a
 * bound view model, core.fragment.BaseFragment, name their binding hooks differently).
 *
 * The fragment inflates its binding with [bindingInflater], takes its presenter from the first of
 * [providePresenter], [createPresenter], [provideViewModel], [createViewModel], [getMenuViewModel]
 * that a subclass gives, attaches itself as the presenter's view and passes its lifecycle on
 * (restore, create, start, data load and resume, pause, stop, save, destroy). Once the view exists
 * the binding hooks run ([runBindingHooks]), then the presenter hears onViewInitialized.
 *
 * The presenter drives the screen through [bind] (a view model), [updateListData] (the list's
 * rows), [showEmptyScreen], [setLoading], [navigateTo], [showSnackbarMessage], [showToastMessage]
 * and [markScreenOpen]. A screen with a toolbar menu adds it with [setupMenu], hears its clicks in
 * [onMenuItemClicked] and takes items away with [removeMenuItems]; [setToolbarTitle] titles it.
 * [applyAdapter] sets the adapter of the screen's list. [applySystemInsets] hears the system bars'
 * insets.
 */
abstract class BasePresenterFragment<B : Any>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : Fragment(), CasinoNavigationView, BaseView<Any> {

    /** The binding of the current view; null before onCreateView and after onDestroyView. */
    var viewBinding: B? = null
        private set

    /** One pool for the lists of this screen, so nested lists share their row views. */
    val viewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()

    /** The last view model given to [bind]. */
    var lastViewModel: Any? = null
        private set

    /** The last rows given to [updateListData]. */
    var lastListData: Any? = null
        private set

    /** The empty screen shown in place of the content, or null while there is content. */
    var emptyScreen: Any? = null
        private set

    /** Whether the presenter has given this screen data (a view model or rows) yet. */
    var isDataLoaded: Boolean = false
        private set

    /** Whether the screen shows its loading state. */
    var isLoading: Boolean = false
        private set

    /**
     * Whether the screen still waits for its first content (neither data nor an empty screen yet), as Compose
     * state: a Compose loader of the screen (the competition results' welrilix.WelriLixComposables.loaderContent)
     * shows only while it is set, and leaves the composition (its animation ends) once content came.
     */
    private val awaitingContentState = androidx.compose.runtime.mutableStateOf(true)

    /** See [awaitingContentState]; read in a composition, the composition follows it. */
    val isAwaitingContent: Boolean
        get() = awaitingContentState.value

    /** The screen-open data of the last [markScreenOpen]. */
    var screenOpenData: AnalyticsModel? = null
        private set

    private var screenPresenter: MenuListViewModelBase<Any>? = null

    // The presenter: each screen overrides the one of these that it names.

    open fun providePresenter(): Any? = createPresenter()

    open fun createPresenter(): Any? = provideViewModel()

    open fun provideViewModel(): Any? = createViewModel()

    open fun createViewModel(): Any? = getMenuViewModel()

    open fun getMenuViewModel(): Any? = (this as? PresenterScreen)?.getPresenter()

    /** Runs the binding hooks of the subclass family on a new [binding], once the view exists. */
    protected abstract fun runBindingHooks(binding: B)

    /** Called when the binding is let go in onDestroyView, before the reference is cleared. */
    protected open fun releaseBinding() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        val presenter = providePresenter() as? MenuListViewModelBase<Any>
        screenPresenter = presenter
        presenter?.attach(this)
        presenter?.restoreState(savedInstanceState)
        presenter?.create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = bindingInflater(inflater, container, false)
        viewBinding = binding
        return (binding as? androidx.viewbinding.ViewBinding)?.root ?: binding as? View
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding ?: return
        runBindingHooks(binding)
        // Rows given before the view existed are drawn now.
        lastListData?.let { onListDataUpdated(it) }
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            applySystemInsets(Rect(bars.left, bars.top, bars.right, bars.bottom))
            insets
        }
        ViewCompat.requestApplyInsets(view)
        screenPresenter?.onViewInitialized()
        // A page that its pager builds again from its saved state had its survey check when it was first built.
        if (savedInstanceState == null) screenPresenter?.onViewReadyForSurvey()
    }

    override fun onStart() {
        super.onStart()
        screenPresenter?.start()
    }

    override fun onResume() {
        super.onResume()
        screenPresenter?.preloadData()
        screenPresenter?.resume()
    }

    override fun onPause() {
        screenPresenter?.pause()
        super.onPause()
    }

    override fun onStop() {
        screenPresenter?.stop()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        screenPresenter?.saveState(outState)
    }

    override fun onDestroyView() {
        releaseBinding()
        viewBinding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        screenPresenter?.destroy()
        screenPresenter = null
        super.onDestroy()
    }

    /** The system bars' insets over this screen, each time they change. */
    open fun applySystemInsets(systemInsets: Rect) {}

    /** Shows [viewModel]: kept as [lastViewModel]; screens that draw it override this. */
    open fun bind(viewModel: Any?) {
        lastViewModel = viewModel
        isDataLoaded = true
        emptyScreen = null
        awaitingContentState.value = false
    }

    /**
     * Takes the list's rows: kept as [lastListData] and handed to [onListDataUpdated]; then
     * [onUpdated] runs.
     */
    open fun updateListData(listData: Any?, onUpdated: (() -> Unit)?) {
        lastListData = listData
        isDataLoaded = true
        emptyScreen = null
        awaitingContentState.value = false
        onListDataUpdated(listData)
        onUpdated?.invoke()
    }

    /**
     * Draws new rows: a list of rows goes to the adapter of the screen's list (the first
     * RecyclerView of the view, where its adapter is an adapter.BaseAdapter2, or where its adapter,
     * or one inside its ConcatAdapter, is a ListAdapter; a listdata.BaseViewModel gives its items);
     * a screen that draws its rows otherwise overrides this.
     */
    open fun onListDataUpdated(listData: Any?) {
        val rows = (listData as? listdata.BaseViewModel)?.items ?: listData as? List<*> ?: return
        val root = view ?: return
        // A list whose adapter is an adapter.BaseAdapter2 takes rows of its kind (CommonAdapterItems)
        // as its items.
        val rowsAdapter = findListIn(root)?.adapter as? adapter.BaseAdapter2<*>
        if (rowsAdapter != null && rows.all { it is com.norrivia.core.list.CommonAdapterItem }) {
            rowsAdapter.submitItems(rows.filterIsInstance<com.norrivia.core.list.CommonAdapterItem>(), null)
            return
        }
        @Suppress("UNCHECKED_CAST")
        (findListAdapter(root) as? ListAdapter<Any?, *>)?.submitList(rows)
    }

    private fun findListAdapter(view: View): ListAdapter<*, *>? {
        if (view is RecyclerView) {
            return when (val adapter = view.adapter) {
                is ListAdapter<*, *> -> adapter
                is ConcatAdapter -> adapter.adapters.firstOrNull { it is ListAdapter<*, *> } as ListAdapter<*, *>?
                else -> null
            }
        }
        if (view is ViewGroup) {
            for (index in 0 until view.childCount) findListAdapter(view.getChildAt(index))?.let { return it }
        }
        return null
    }

    /** Shows [emptyScreen] in place of the content and leaves the loading state. */
    open fun showEmptyScreen(emptyScreen: Any?) {
        this.emptyScreen = emptyScreen
        awaitingContentState.value = false
        setLoading(false)
    }

    open fun setLoading(loading: Boolean) {
        isLoading = loading
    }

    override fun showLoading() = setLoading(true)

    override fun hideLoading() = setLoading(false)

    override fun markScreenOpen(screenOpenData: AnalyticsModel) {
        this.screenOpenData = screenOpenData
        Timber.d("Screen open: %s", screenOpenData.screenName)
    }

    override fun navigateTo(screen: NavigationKey, args: Any?) {
        appKoin().get<NavigationProvider>().navigate(activity, screen, args, false)
    }

    /** Shows [message] through the main screen when it hosts this one, else on this screen's view. */
    open fun showSnackbarMessage(message: SnackbarMessage) {
        val host = activity
        if (host is AppMainView) {
            host.onSnackbarMessageReceived(message)
            return
        }
        val root = view ?: return
        Snackbar.make(root, message.message ?: "", Snackbar.LENGTH_LONG).setDuration(message.duration).show()
    }

    open fun showToastMessage(message: Any?) {
        val context = context ?: return
        Toast.makeText(context, message?.toString().orEmpty(), Toast.LENGTH_SHORT).show()
    }

    /** The toolbar of this screen: the first one in its view, else the first one in its activity. */
    fun findToolbar(): Toolbar? =
        view?.let { findToolbarIn(it) } ?: activity?.window?.decorView?.let { findToolbarIn(it) }

    /** Adds the items of the menu resource [menuRes] to the toolbar; their clicks reach [onMenuItemClicked]. */
    fun setupMenu(menuRes: Int) {
        val toolbar = findToolbar() ?: return
        toolbar.inflateMenu(menuRes)
        toolbar.setOnMenuItemClickListener { item ->
            onMenuItemClicked(item)
            true
        }
    }

    /** Shows [title] on the toolbar of this screen. */
    fun setToolbarTitle(title: CharSequence?) {
        findToolbar()?.title = title
    }

    /** Sets [adapter] on the list of this screen: the first RecyclerView in its view. */
    fun applyAdapter(adapter: RecyclerView.Adapter<*>) {
        view?.let { findListIn(it) }?.adapter = adapter
    }

    /** Shows the list's rows: [updateListData] without a callback. */
    fun showListData(listData: Any?) = updateListData(listData, null)

    /** Takes the items with [ids] off the toolbar's menu. */
    fun removeMenuItems(ids: List<Int>) {
        val menu = findToolbar()?.menu ?: return
        ids.forEach { menu.removeItem(it) }
    }

    /** A toolbar menu item was clicked; by default it goes on to [onToolbarItemClick]. */
    open fun onMenuItemClicked(item: MenuItem) = onToolbarItemClick(item)

    /** A toolbar menu item was clicked (the other name that screens give this hook). */
    open fun onToolbarItemClick(item: MenuItem) {}

    private fun findListIn(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) {
            for (index in 0 until view.childCount) {
                findListIn(view.getChildAt(index))?.let { return it }
            }
        }
        return null
    }

    private fun findToolbarIn(view: View): Toolbar? {
        if (view is Toolbar) return view
        if (view is ViewGroup) {
            for (index in 0 until view.childCount) {
                findToolbarIn(view.getChildAt(index))?.let { return it }
            }
        }
        return null
    }
}
