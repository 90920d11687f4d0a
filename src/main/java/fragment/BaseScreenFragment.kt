package fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.error.serial.appKoin
import app.navigation.NavigationRouter
import baseviewmodel.BaseViewModel
import com.launchdarkly.sdk.android.T_2
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import navigation.NavigateAction

/**
 * Base of the screens built on a view binding [B] and a typed view model ([provideViewModel])
 * whose state is an [S] and whose actions are [A]s.
 *
 * The view is inflated with [bindingInflater]; once it exists [initViews] runs (a screen sets its
 * [ContentBinder] there with [setContentBinder]), the view model starts (once per screen, not
 * again after a re-creation) and each of its states is drawn by the content binder. A
 * [NavigateAction] of the view model is opened by the app's [NavigationRouter]. The screen's
 * arguments ([argsData]) are the ones put under T_2.ARGS_KEY when it was created (T_2.w3).
 */
abstract class BaseScreenFragment<B : ViewBinding, S : Any, A : Any>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : Fragment() {

    /** The binding of the current view; null before onCreateView and after onDestroyView. */
    var viewBinding: B? = null
        private set

    private var contentBinder: ContentBinder<B, S>? = null

    private var viewModelStarted = false

    /** The screen's arguments; null when it was created without. */
    val argsData: Parcelable?
        @Suppress("DEPRECATION")
        get() = arguments?.getParcelable(T_2.ARGS_KEY)

    /** The view model of the screen. */
    abstract fun provideViewModel(): BaseViewModel<S, A>

    /** Sets the views up once the view exists, before the first state. */
    open fun initViews() {}

    /** Takes [binder] to draw the states of the view model from now on. */
    fun setContentBinder(binder: ContentBinder<B, S>) {
        contentBinder = binder
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = bindingInflater(inflater, container, false)
        viewBinding = binding
        return binding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        val viewModel = provideViewModel()
        if (savedInstanceState == null && !viewModelStarted) {
            viewModelStarted = true
            viewModel.start()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.screenState.filterNotNull().collect { state ->
                val binding = viewBinding ?: return@collect
                contentBinder?.bind(binding, state as S)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actions.collect { action ->
                if (action is NavigateAction) {
                    appKoin().get<NavigationRouter>().navigate(activity, action.screenType, action.argsData, false)
                }
            }
        }
    }

    override fun onDestroyView() {
        viewBinding = null
        super.onDestroyView()
    }
}
