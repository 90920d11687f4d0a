package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import com.norrivia.core.navigation.NavigationProvider
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import viewmodel.BaseViewModel

/**
 * Base of the screens drawn in Compose on a view binding [B] whose root is a ComposeView: inflates
 * the binding with [bindingInflater], sets [Content] as the ComposeView's content, starts the view
 * model of [getViewModel] once, and opens the screens that the view model asks for (its
 * navigation.NavigateAction actions, through the app's NavigationProvider). [navigateBack] leaves
 * the screen.
 */
abstract class BaseComposeFragment<B : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : Fragment() {

    var binding: B? = null
        private set

    private var isViewModelStarted = false

    abstract fun getViewModel(): BaseViewModel

    @Composable
    abstract fun Content()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = bindingInflater(inflater, container, false)
        binding = created
        val composeView = created.root as ComposeView
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent { Content() }
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = getViewModel()
        if (!isViewModelStarted) {
            isViewModelStarted = true
            viewModel.start()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actions.collect { action -> onAction(action) }
        }
    }

    /**
     * A one-off action of the view model: a navigation.NavigateAction opens its screen, a
     * state.ShowSnackbarAction shows its message in a snackbar.
     */
    open fun onAction(action: Any) {
        if (action is navigation.NavigateAction) {
            getKoin().getOrNull<NavigationProvider>()
                ?.navigate(activity, action.screenType, action.argsData, false)
        }
        if (action is state.ShowSnackbarAction) {
            view?.let { Snackbar.make(it, action.message.message ?: "", Snackbar.LENGTH_LONG).show() }
        }
    }

    /** Leaves the screen: pops it from its fragment manager's back stack, else finishes the activity. */
    fun navigateBack() {
        val manager = parentFragmentManager
        if (manager.backStackEntryCount > 0) manager.popBackStack() else activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
