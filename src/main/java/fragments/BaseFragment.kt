package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.pages.PageTracker
import app.presentation.BaseViewModelContract
import binding.ViewBinding
import inflater.BindingInflater
import kotlinx.coroutines.launch
import logging.Logger
import presentation.ViewEvent
import presentation.ViewState

/**
 * Base of the screens that inflate a view binding of type [B] with [bindingInflater] and show the
 * state of the view model that [provideViewModel] gives: while the view is started, each
 * [ViewState] of the view model goes to [renderState] and each [ViewEvent] it sends to [onEvent].
 * The binding lives from onCreateView to onDestroyView.
 */
abstract class BaseFragment<B : ViewBinding>(
    private val bindingInflater: BindingInflater<B>,
) : Fragment(), VisibleFragment, PageHost {

    /** The binding of the current view; null before onCreateView and after onDestroyView. */
    var binding: B? = null
        private set

    /** The screen's view model, taken once from [provideViewModel] (and started then). */
    val viewModel: BaseViewModelContract by lazy(LazyThreadSafetyMode.NONE) {
        provideViewModel().also { it.start() }
    }

    /** Where the screen reports what it shows; by default the shown pages are logged. */
    open val analytics: Any = PageTracker { page -> Logger.d(javaClass.simpleName, "page $page") }

    abstract fun provideViewModel(): BaseViewModelContract

    /** Called once the binding of a new view exists, before any state is rendered. */
    open fun B.onViewBound() {}

    /** Renders [state] into [binding]; returns null when the state was not for this screen. */
    open fun renderState(binding: B, state: ViewState): Unit? = null

    open fun onEvent(event: ViewEvent) {}

    override fun onFragmentVisible() {}

    override fun onBackPressed(): Boolean = false

    override fun onPageReselected() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val newBinding = bindingInflater(inflater, container, false)
        binding = newBinding
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.onViewBound()
        val model = viewModel
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    model.screenState.collect { state ->
                        val currentBinding = binding
                        if (state is ViewState && currentBinding != null) {
                            renderState(currentBinding, state)
                        }
                    }
                }
                launch {
                    model.actions.collect { action ->
                        if (action is ViewEvent) onEvent(action)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
