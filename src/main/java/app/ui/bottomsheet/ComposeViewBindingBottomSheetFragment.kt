package app.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norrivia.core.navigation.NavigationProvider
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import viewmodel.BaseViewModel

/**
 * Base of the bottom sheets whose content is drawn in Compose inside a view binding [B] (the
 * challenges history's selection sheet, midador.MidaDorScreen), in the generic form that they
 * name (the first commit's [BaseViewBindingBottomSheetFragment] takes no binding type and no
 * content). Inflates the binding with [bindingInflater], draws [Content] (a composable function in
 * its compiled form, with the composer and its change flags) in the binding's root ComposeView,
 * starts the view model of [getViewModel] once and follows its actions: a navigation.NavigateAction
 * opens its screen through the app's NavigationProvider, common.ActionNone closes the sheet. The
 * sheet is a dialog over the screen that opened it; [requestExpand] opens it fully.
 */
abstract class ComposeViewBindingBottomSheetFragment<B : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : BottomSheetDialogFragment() {

    /** The binding of the current view; null while the sheet has no view. */
    var binding: B? = null
        private set

    private var isViewModelStarted = false

    /** The screen's content in its compiled form. */
    abstract fun Content(composer: Composer, i: Int)

    /** The view model that drives the sheet. */
    abstract fun getViewModel(): BaseViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = bindingInflater(inflater, container, false)
        binding = created
        val root = created.root
        val composeView = root as? ComposeView
            ?: ComposeView(root.context).also { (root as? ViewGroup)?.addView(it) }
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent { Content(currentComposer, 0) }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = getViewModel()
        if (!isViewModelStarted) {
            isViewModelStarted = true
            viewModel.start()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actions.collect { action ->
                when (action) {
                    is navigation.NavigateAction ->
                        getKoin().getOrNull<NavigationProvider>()?.navigate(activity, action.screenType, action.argsData, false)
                    is common.ActionNone -> close()
                }
            }
        }
    }

    /** Opens the sheet fully (once it is shown as a bottom sheet dialog). */
    fun requestExpand() {
        val behavior = (dialog as? BottomSheetDialog)?.behavior ?: return
        if (behavior.state != BottomSheetBehavior.STATE_EXPANDED) {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /** Takes the sheet away. */
    fun close() {
        if (isAdded) dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
