package fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.error.serial.appKoin

/**
 * The base of the screens that draw their content in Compose inside a view binding (the soccer
 * competition standings, app.stats.screen.DravaNiaTableFragment): it inflates the binding [B] with
 * [bindingFactory] and draws [renderContent] into its root when the root is a [ComposeView] (else
 * into a ComposeView added to a root view group), disposed with the view. The screen names its
 * [presenter] (made by Koin through [get]) and the [viewModel] that its content reads (the same
 * object where the presenter is also the view model).
 */
abstract class BaseViewBindingFragment<B : ViewBinding>(
    private val bindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : Fragment() {

    /** The screen's presenter. */
    abstract val presenter: Any

    /** What the screen's content reads its state from and sends its actions to. */
    abstract val viewModel: Any

    /** The binding of the current view; null while the screen has no view. */
    var binding: B? = null
        private set

    /** Draws the screen's content. */
    @Composable
    abstract fun renderContent()

    /**
     * The instance of [T] that the app's Koin graph gives for this screen: its definition takes the
     * fragment as its parameter (a screen's presenter reads its arguments from it).
     */
    inline fun <reified T : Any> get(): T = appKoin().get(T::class, null) { org.koin.core.parameter.parametersOf(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = bindingFactory(inflater, container, false)
        binding = viewBinding
        val root = viewBinding.root
        val composeView = root as? ComposeView
            ?: ComposeView(root.context).also { (root as? ViewGroup)?.addView(it) }
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent { renderContent() }
        return root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
