package fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.norrivia.core.navigation.NavigationProvider
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import timber.log.Timber
import viewmodel.BaseViewModel

/**
 * Base of the screens made of a toolbar over Compose content (the challenge details): inflates the
 * binding with [bindingInflater], draws [Content] (a composable function in its compiled form, with
 * the composer and its change flags) in the binding's ComposeView, starts the view model of
 * [provideViewModel] once and opens the screens it asks for (navigation.NavigateAction, through the
 * app's NavigationProvider). The toolbar's navigation icon calls [onNavigateBack]; its menu
 * ([setupToolbarMenu]) calls [onMenuItemSelected].
 */
abstract class ToolbarComposeFragment(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding,
) : Fragment() {

    var binding: ViewBinding? = null
        private set

    private var isViewModelStarted = false

    abstract fun provideViewModel(): BaseViewModel

    /** The screen's content in its compiled form. */
    abstract fun Content(composer: Composer, changed: Int)

    /** The toolbar's back arrow: leaves the screen. */
    open fun onNavigateBack() = navigateBack()

    /** A toolbar menu item was tapped. */
    open fun onMenuItemSelected(item: MenuItem) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = bindingInflater(inflater, container, false)
        binding = created
        toolbar()?.setNavigationOnClickListener { onNavigateBack() }
        find<ComposeView>(created.root)?.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { Content(currentComposer, 0) }
        }
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = provideViewModel()
        if (!isViewModelStarted) {
            isViewModelStarted = true
            viewModel.start()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actions.collect { action ->
                if (action is navigation.NavigateAction) {
                    getKoin().getOrNull<NavigationProvider>()?.navigate(activity, action.screenType, action.argsData, false)
                }
            }
        }
    }

    /** Puts the menu [menuRes] on the toolbar, its taps to [onMenuItemSelected]. */
    fun setupToolbarMenu(menuRes: Int) {
        val toolbar = toolbar() ?: return
        try {
            toolbar.inflateMenu(menuRes)
        } catch (e: android.content.res.Resources.NotFoundException) {
            Timber.w(e, "No toolbar menu %d", menuRes)
        }
        toolbar.setOnMenuItemClickListener { item ->
            onMenuItemSelected(item)
            true
        }
    }

    /** Leaves the screen: pops it from its fragment manager's back stack, else hands the back press on. */
    fun navigateBack() {
        val manager = parentFragmentManager
        if (manager.backStackEntryCount > 0) manager.popBackStack() else activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun toolbar(): Toolbar? = binding?.root?.let { find(it, Toolbar::class.java) }

    private inline fun <reified T : View> find(view: View): T? = find(view, T::class.java)

    /** The first view of [type] in the tree of [view], itself first. */
    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        }
        return null
    }
}
