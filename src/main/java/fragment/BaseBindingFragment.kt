package fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.error.serial.appKoin
import app.navigation.NavigationRouter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import navigation.NavigateAction
import viewmodel.BaseViewModel

/** The action of a view model that closes its dialog. */
object CloseDialog

/**
 * Base of the dialog screens built on a view binding [B] and a [BaseViewModel] whose screen state
 * is an [S] and whose one-off events are [E]s.
 *
 * The view is inflated with [bindingInflater]; once it exists [initViews] runs, the view model of
 * [createViewModel] starts (once per dialog, not again after a re-creation), each of its states is
 * drawn by [renderState] and each of its actions goes to [handleEvent], except a [NavigateAction],
 * which the app's [NavigationRouter] opens, and [CloseDialog], which dismisses the dialog. Whether the user may dismiss the dialog (back, outside
 * touch) follows [isDismissible]; [disableDismiss] is the screen's way to turn that off.
 */
abstract class BaseBindingFragment<B : ViewBinding, S : Any, E : Any>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : DialogFragment() {

    /** The binding of the current view; null before onCreateView and after onDestroyView. */
    var viewBinding: B? = null
        private set

    /** The binding of the current view; only while the view exists. */
    val binding: B
        get() = viewBinding ?: throw IllegalStateException("The binding of ${javaClass.simpleName} is used outside its view")

    /** Whether the user may dismiss the dialog. */
    open fun isDismissible(): Boolean = true

    /** Keeps the user from dismissing the dialog from now on. */
    open fun disableDismiss() {}

    /** Sets the views up once the view exists, before the first state. */
    open fun B.initViews() {}

    /** Draws [state] on the views. */
    abstract fun B.renderState(state: S)

    /** The view model of the screen. */
    abstract fun createViewModel(): BaseViewModel

    /** Handles a one-off [event] of the view model. */
    open fun handleEvent(event: E) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = bindingInflater(inflater, container, false)
        viewBinding = binding
        return binding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = isDismissible()
        binding.initViews()
        val viewModel = createViewModel()
        if (savedInstanceState == null) {
            viewModel.start()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.screenState.filterNotNull().collect { state ->
                viewBinding?.renderState(state as S)
                // A state may have turned dismissing off.
                isCancelable = isDismissible()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actions.collect { action ->
                if (action is NavigateAction) {
                    open(action)
                } else if (action === CloseDialog) {
                    dismissAllowingStateLoss()
                } else {
                    handleEvent(action as E)
                }
            }
        }
    }

    override fun onDestroyView() {
        viewBinding = null
        super.onDestroyView()
    }

    private fun open(action: NavigateAction) {
        val activity: Activity = activity ?: return
        appKoin().get<NavigationRouter>().navigate(activity, action.screenType, action.argsData, false)
    }
}
