package composefragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.error.serial.appKoin
import app.navigation.NavigationRouter
import baseviewmodel.BaseViewModel
import com.launchdarkly.sdk.android.T_2
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf
import screen.NavigateToScreen

/**
 * A Compose screen of state [S] and actions [A] (the jackpot details take it as basefragment.BaseFragment,
 * whose own file is the non-generic binding screen): its binding (made with [bindingInflater]) has a
 * ComposeView as its root, which draws [Content]. The screen's view model ([provideViewModel])
 * takes the user's actions (the content sends them to [LocalScreenActions]); its navigation requests open their screens through the
 * [NavigationRouter].
 */
abstract class ComposeBaseFragment<S : Any, A : Any, B : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : Fragment() {

    /** The screen's binding while its view exists. */
    var binding: B? = null
        private set

    /** The screen's content. */
    @Composable
    open fun Content() {
    }

    /** The screen's view model. */
    abstract fun provideViewModel(): BaseViewModel<S, A>

    /** Whether the screen draws in the design system 4.0 theme (the app's theme here: no). */
    fun is40(): Boolean = false

    /** The view model made by [factory] on first use. */
    protected fun <VM : Any> vm(factory: () -> VM): Lazy<VM> = lazy(LazyThreadSafetyMode.NONE, factory)

    /**
     * The view model [VM] of this fragment made by the Koin factory [F], which takes the screen's
     * args (its arguments' Parcelable under T_2.ARGS_KEY).
     */
    inline fun <reified F : ViewModelProvider.Factory, reified VM : ViewModel> getParamsViewModelFactory(): VM {
        @Suppress("DEPRECATION")
        val args = arguments?.getParcelable<Parcelable>(T_2.ARGS_KEY)
        val factory = appKoin().get<F>(F::class, null) { if (args != null) parametersOf(args) else parametersOf() }
        return ViewModelProvider(this, factory)[VM::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = bindingInflater(inflater, container, false)
        binding = newBinding
        (newBinding.root as? ComposeView)?.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CompositionLocalProvider(LocalScreenActions provides { action: Any -> dispatch(action) }) { this@ComposeBaseFragment.Content() }
            }
        }
        return newBinding.root
    }

    /** Hands [action], an action [A] of the screen's user, to the view model. */
    @Suppress("UNCHECKED_CAST")
    private fun dispatch(action: Any) {
        provideViewModel().dispatch(action as A)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = provideViewModel()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actions.collect { target ->
                if (target is NavigateToScreen) {
                    appKoin().get<NavigationRouter>().navigate(activity, target.screenType, target.argsData, false)
                }
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}

/** Where a screen's content sends its user's actions: the screen's view model. */
val LocalScreenActions = staticCompositionLocalOf<(Any) -> Unit> { {} }
