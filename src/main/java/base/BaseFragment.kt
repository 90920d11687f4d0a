package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base of the screens built from a view binding [B], a screen state [S] and one-off events [E].
 *
 * The fragment inflates its binding with [bindingInflater], asks its subclass for the presenter
 * ([providePresenter]), the navigator ([createNavigator]) and the view model ([provideViewModel]),
 * and calls [setupViews] (by default [onBindView]) once the view exists. The view model (or
 * whatever observes it) pushes states through [render], which reach [renderState] (by default
 * [onStateChanged], then [bindState]) while the view exists (the last one is kept and drawn again
 * when the view is created anew), and events through [dispatchEvent], which reach [handleEvent].
 * The states of a view model of the [viewmodel.BaseViewModel] kind are rendered while the view
 * exists. [close] takes the screen away.
 */
abstract class BaseFragment<B : ViewBinding, S : Any, E : Any>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : Fragment() {

    /** The binding of the current view; null before onCreateView and after onDestroyView. */
    var binding: B? = null
        private set

    /** The binding of the current view (the other name that screens use). */
    val viewBinding: B?
        get() = binding

    /** The view model of a screen that names it as a property; null for the others. */
    open val viewModel: Any?
        get() = null

    private var viewModelJob: Job? = null

    /** The last state pushed through [render]; drawn again when the view is recreated. */
    var lastState: S? = null
        private set

    /** The presenter of this screen; resolved once, when the fragment is created. */
    val screenPresenter: Any? by lazy { providePresenter() }

    /** The navigator of this screen, created on first use. */
    val navigator: Any? by lazy { createNavigator() }

    /** The view model whose states and events this screen shows. */
    val screenViewModel: Any? by lazy { provideViewModel() }

    /** The presenter of this screen, or null when it has none. */
    open fun providePresenter(): Any? = null

    /** The presenter that this screen holds (the one [providePresenter] gave), for its click listeners. */
    fun currentPresenter(): Any? = screenPresenter

    /** Shows the screen's content: the root of the current view becomes visible. */
    open fun showContent() {
        binding?.root?.visibility = View.VISIBLE
    }

    /** The navigator that opens the screens reached from this one, or null when there are none. */
    open fun createNavigator(): Any? = null

    /** The view model that drives this screen: by default its [viewModel]. */
    open fun provideViewModel(): Any? = viewModel

    /** Wires the views of a new [binding]: listeners, adapters, behaviours. By default [onBindView]. */
    open fun setupViews(binding: B) = onBindView(binding)

    /** Wires the views of a new [binding] (the other name that screens give this hook). */
    open fun onBindView(binding: B) {}

    /** Shows [state] on [binding]: by default [onStateChanged]. */
    open fun renderState(binding: B, state: S) = onStateChanged(binding, state)

    /** Shows [state] on [binding] (another name of the hook): by default [bindState]. */
    open fun onStateChanged(binding: B, state: S) = binding.bindState(state)

    /** Shows [state] on this binding (the last name of the hook); a screen that draws states overrides one of them. */
    open fun B.bindState(state: S) {}

    /**
     * Acts on a one-off [event]. The base records it as [lastEvent]; subclasses handle the events
     * of their own kind after calling super.
     */
    open fun handleEvent(event: E) {
        lastEvent = event
    }

    /** The last event handled, for subclasses that react to it once their view exists. */
    var lastEvent: E? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A presenter that follows the lifecycle is tied to the fragment's own lifecycle.
        (screenPresenter as? LifecycleObserver)?.let { lifecycle.addObserver(it) }
        (screenViewModel as? DefaultLifecycleObserver)?.let { lifecycle.addObserver(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = bindingInflater(inflater, container, false)
        binding = newBinding
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val currentBinding = binding ?: return
        setupViews(currentBinding)
        lastState?.let { renderState(currentBinding, it) }
        observeViewModel()
        observePresenterState()
    }

    override fun onDestroyView() {
        viewModelJob?.cancel()
        viewModelJob = null
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        (screenPresenter as? LifecycleObserver)?.let { lifecycle.removeObserver(it) }
        (screenViewModel as? DefaultLifecycleObserver)?.let { lifecycle.removeObserver(it) }
        super.onDestroy()
    }

    /** Takes a new [state]: kept, and drawn at once when the view exists. */
    fun render(state: S) {
        lastState = state
        binding?.let { renderState(it, state) }
    }

    /**
     * While the view exists, the states of a [viewmodel.BaseViewModel] are rendered.
     */
    private fun observeViewModel() {
        val model = screenViewModel as? viewmodel.BaseViewModel ?: return
        viewModelJob = viewLifecycleOwner.lifecycleScope.launch {
            model.screenState.collect { state ->
                @Suppress("UNCHECKED_CAST")
                if (state != null) render(state as S)
            }
        }
    }

    /**
     * While the view exists, the states that a presenter of the [ui.presenter.BasePresenter] kind
     * publishes (its viewState) are rendered.
     */
    private fun observePresenterState() {
        val presenter = screenPresenter as? ui.presenter.BasePresenter<*, *> ?: return
        presenter.viewState.observe(viewLifecycleOwner) { state ->
            @Suppress("UNCHECKED_CAST")
            if (state != null) render(state as S)
        }
    }

    /**
     * The screen's arguments, put under T_2.ARGS_KEY when the fragment was created (T_2.w3).
     * Throws when the fragment has no arguments or they are not a [T].
     */
    inline fun <reified T : android.os.Parcelable> requireArgsData(): T =
        arguments?.getParcelable<android.os.Parcelable>(com.launchdarkly.sdk.android.T_2.ARGS_KEY) as? T
            ?: error("Fragment args missing.")

    /** Hands a one-off [event] to [handleEvent]. */
    fun dispatchEvent(event: E) {
        handleEvent(event)
    }

    /**
     * Takes this screen away: pops it when it is on the back stack, removes it otherwise. Does
     * nothing once the fragment has left its manager.
     */
    open fun close() {
        if (!isAdded) return
        val manager = parentFragmentManager
        if (manager.backStackEntryCount > 0) {
            manager.popBackStack()
        } else {
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
