package core.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.norrivia.core.navigation.NavigationProvider
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import viewmodel.BaseViewModel

/**
 * Base of the dialogs whose content is drawn in Compose inside a view binding (the challenge rules,
 * app.social.challengerules.ChallengeRulesDialogFragment): inflates the binding [B] with [bindingInflater],
 * draws [renderContent] into its root when the root is a [ComposeView] (else into a ComposeView added to
 * a root view group), starts the presenter of [createPresenter] once and follows its actions: a
 * navigation.NavigateAction opens its screen through the app's NavigationProvider, common.ActionNone
 * closes the dialog (or pops it where it was added as a page).
 */
abstract class BaseBindingFragment<B : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : DialogFragment() {

    /** The binding of the current view; null while the screen has no view. */
    var binding: B? = null
        private set

    private var isPresenterStarted = false

    /** Draws the screen's content. */
    @Composable
    abstract fun renderContent()

    /** The view model that drives the screen. */
    abstract fun createPresenter(): BaseViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = bindingInflater(inflater, container, false)
        binding = created
        val root = created.root
        val composeView = root as? ComposeView
            ?: ComposeView(root.context).also { (root as? ViewGroup)?.addView(it) }
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent { renderContent() }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val presenter = createPresenter()
        if (!isPresenterStarted) {
            isPresenterStarted = true
            presenter.start()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            presenter.actions.collect { action ->
                when (action) {
                    is navigation.NavigateAction ->
                        getKoin().getOrNull<NavigationProvider>()?.navigate(activity, action.screenType, action.argsData, false)
                    is common.ActionNone -> close()
                }
            }
        }
    }

    /** Closes the screen: dismisses the dialog, or pops the page where it was not shown as a dialog. */
    fun close() {
        if (showsDialog && dialog != null) {
            dismissAllowingStateLoss()
        } else {
            val manager = parentFragmentManager
            if (manager.backStackEntryCount > 0) manager.popBackStack()
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
