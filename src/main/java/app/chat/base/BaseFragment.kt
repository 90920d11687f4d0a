package app.chat.base

import analytics.AnalyticsModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.error.serial.appKoin
import app.main.AppMainView
import com.google.android.material.snackbar.Snackbar
import snackbar.SnackbarMessage
import com.norrivia.core.contract.MenuListViewModelBase
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.social.feature.app.chat.ui.model.ChatToolbarUiState
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.core.scope.Scope
import social.onboarding.OnboardingFormState
import timber.log.Timber

/**
 * Base of a presenter screen drawn from a state [S] on a view binding [B] (the type arguments in
 * that order; base.BaseFragment takes the binding first): the chat screen (app.chat.bind.ChatFragment).
 *
 * The fragment inflates its binding with [bindingInflater], attaches itself as the view of its
 * [presenter] and passes its lifecycle on (restore, create, start, data load and resume, pause,
 * stop, save, destroy). Once the view exists, [setupViews] wires it and the last state is drawn
 * again ([bind]). [savedState] is the state the fragment was recreated with (null on a first
 * start). [toolbarMenu] is the menu of the binding's first Toolbar; [handleToolbar] titles it.
 */
abstract class BaseFragment<S : Any, B : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : Fragment(), AndroidScopeComponent {

    /** This screen's Koin scope (its presenter's definitions are scoped to the screen's class). */
    override val scope: Scope by fragmentScope()

    /** The presenter of this screen; it is attached to the screen and follows its lifecycle. */
    abstract val presenter: MenuListViewModelBase<*>

    /** The binding of the current view; null before onCreateView and after onDestroyView. */
    var binding: B? = null
        private set

    /** The state the fragment was recreated with; null on a first start. */
    var savedState: Bundle? = null
        private set

    /** The last state given to [bind]. */
    var lastState: S? = null
        private set

    /** Whether the screen shows its loading state. */
    var isLoading: Boolean = false
        private set

    /** The screen-open data of the last [markScreenOpen]. */
    var screenOpenData: AnalyticsModel? = null
        private set

    /** The menu of this screen's toolbar; null without a toolbar. */
    val toolbarMenu: ToolbarMenu?
        get() = findToolbar()?.let(::ToolbarMenu)

    @Suppress("UNCHECKED_CAST")
    private val attachedPresenter: MenuListViewModelBase<Any>
        get() = presenter as MenuListViewModelBase<Any>

    /** Hides what lies over the content (e.g. an onboarding form). */
    open fun hideOverlayViews() {}

    /** Wires the views of a new binding: listeners, adapters, behaviours. */
    open fun B.setupViews() {}

    /** Shows [viewModel]: kept as [lastState]; screens that draw it override this and call super. */
    open fun bind(viewModel: S) {
        lastState = viewModel
        isLoading = false
    }

    /** Shows a social onboarding form ([uiState]) over the content. */
    open fun renderState(uiState: OnboardingFormState) {}

    /** Titles the toolbar with [toolbar]: its title and subtitle. */
    open fun handleToolbar(toolbar: ChatToolbarUiState) {
        findToolbar()?.apply {
            title = toolbar.title
            subtitle = toolbar.subtitle
        }
    }

    /** Sets [adapter] on this screen's list: the first RecyclerView of its view. */
    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        (binding?.root)?.let { findIn(it, RecyclerView::class.java) }?.adapter = adapter
    }

    open fun navigateTo(screen: NavigationKey, args: Any?) {
        appKoin().get<NavigationProvider>().navigate(activity, screen, args, false)
    }

    /**
     * Shows [message] (e.g. a failed sign-up's, ShowSnackbarAction) through the main screen when it hosts this one,
     * else on this screen's view.
     */
    fun showSnackbarMessage(message: Xd.SnackbarMessage) {
        val host = activity
        if (host is AppMainView) {
            host.onSnackbarMessageReceived(SnackbarMessage(message = message.message, iconRes = message.iconRes))
            return
        }
        val root = view ?: return
        Snackbar.make(root, message.message, Snackbar.LENGTH_LONG).show()
    }

    open fun showLoading() {
        isLoading = true
    }

    open fun hideLoading() {
        isLoading = false
    }

    open fun markScreenOpen(screenOpenData: AnalyticsModel) {
        this.screenOpenData = screenOpenData
        Timber.d("Screen open: %s", screenOpenData.screenName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedState = savedInstanceState
        attachedPresenter.attach(this)
        attachedPresenter.restoreState(savedInstanceState)
        attachedPresenter.create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = bindingInflater(inflater, container, false)
        binding = newBinding
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val currentBinding = binding ?: return
        currentBinding.setupViews()
        lastState?.let { bind(it) }
        attachedPresenter.onViewInitialized()
        attachedPresenter.onViewReadyForSurvey()
    }

    override fun onStart() {
        super.onStart()
        attachedPresenter.start()
    }

    override fun onResume() {
        super.onResume()
        attachedPresenter.preloadData()
        attachedPresenter.resume()
    }

    override fun onPause() {
        attachedPresenter.pause()
        super.onPause()
    }

    override fun onStop() {
        attachedPresenter.stop()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        attachedPresenter.saveState(outState)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        attachedPresenter.destroy()
        super.onDestroy()
    }

    private fun findToolbar(): Toolbar? = binding?.root?.let { findIn(it, Toolbar::class.java) }

    private fun <T : View> findIn(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) {
            for (index in 0 until view.childCount) findIn(view.getChildAt(index), type)?.let { return it }
        }
        return null
    }

    /** A toolbar's menu as the screen fills it: items from a menu resource, looked up by id. */
    class ToolbarMenu(private val toolbar: Toolbar) {

        fun inflateMenu(menuRes: Int) = toolbar.inflateMenu(menuRes)

        fun findItem(id: Int): MenuItem? = toolbar.menu.findItem(id)
    }
}
