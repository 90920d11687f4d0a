package base.effect

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import com.norrivia.core.navigation.NavigationProvider
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.subjects.CompletableSubject
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import permissions.PermissionDeniedException
import permissions.PermissionRequester
import state.Effect
import state.NavigateAction
import state.ViewState
import timber.log.Timber

/**
 * Base of the screens driven by a view model ([provideViewModel], a [viewmodel.BaseViewModel])
 * over a view binding [B]. Once the view exists the list is set up ([setupRecycler]) and the view
 * model is started (once for the fragment); while the view lives, each of its states is drawn: a
 * [ViewState] by [renderState], any other (a list's content) by the list adapter of the view's
 * RecyclerView that takes it ([ListStateAdapter]). Its one-off actions are carried out: a
 * [NavigateAction] opens its screen through the app's navigation, a ShowSnackbarAction (state's
 * or actions') shows its snackbar, and an [Effect] goes to [handleEffect]. [requestPermissions] asks for
 * runtime permissions.
 */
abstract class BaseFragment<B : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : Fragment(), PermissionRequester {

    /** The binding of the current view; null before onCreateView and after onDestroyView. */
    var viewBinding: B? = null
        private set

    private var isViewModelStarted = false
    private val pendingPermissions = HashMap<Int, CompletableSubject>()

    /** The view model that drives this screen. */
    abstract fun provideViewModel(): viewmodel.BaseViewModel

    /** The view model as one that takes the screen's actions ([baseviewmodel.BaseViewModel.handleAction]). */
    @Suppress("UNCHECKED_CAST")
    fun requireViewModel(): baseviewmodel.BaseViewModel<Any?, Any?> =
        provideViewModel() as baseviewmodel.BaseViewModel<Any?, Any?>

    /** Sets up the list of a new [binding] (adapter, layout manager). */
    open fun setupRecycler(binding: B) {}

    /** Draws [state] on [binding]. */
    open fun renderState(binding: B, state: ViewState) {}

    /** Carries out a one-off [event] of the view model. */
    open fun handleEffect(event: Effect) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = bindingInflater(inflater, container, false)
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding ?: return
        setupRecycler(binding)
        val viewModel = provideViewModel()
        if (!isViewModelStarted) {
            isViewModelStarted = true
            viewModel.start()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.screenState.collect { state -> if (state != null) draw(state) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actions.collect { action -> carryOut(action) }
        }
    }

    override fun onDestroyView() {
        viewBinding = null
        super.onDestroyView()
    }

    private fun draw(state: Any) {
        val binding = viewBinding ?: return
        if (state is ViewState) {
            renderState(binding, state)
            return
        }
        val taken = recyclers(binding.root).any { (it.adapter as? ListStateAdapter)?.submitState(state) == true }
        if (!taken) Timber.w("%s drew no state %s", javaClass.simpleName, state)
    }

    private fun carryOut(action: Any) {
        when (action) {
            is NavigateAction -> get<NavigationProvider>().navigate(activity, action.targetScreen, action.args, false)
            is actions.ShowSnackbarAction -> showSnackbar(action.message)
            is state.ShowSnackbarAction -> showSnackbar(action.message)
            is Effect -> handleEffect(action)
            else -> Timber.w("%s carried out no action %s", javaClass.simpleName, action)
        }
    }

    private fun showSnackbar(message: snackbar.SnackbarMessage) {
        val view = view ?: return
        Snackbar.make(view, message.message ?: "", Snackbar.LENGTH_LONG).show()
    }

    private fun recyclers(view: View): Sequence<RecyclerView> = sequence {
        if (view is RecyclerView) yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(recyclers(view.getChildAt(i)))
    }

    /** Takes this screen away: pops it when it is on the back stack, removes it otherwise. */
    fun closeScreen() {
        if (!isAdded) return
        val manager = parentFragmentManager
        if (manager.backStackEntryCount > 0) {
            manager.popBackStack()
        } else {
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    /** Shows [title] on the screen's toolbar (the first Toolbar of its view). */
    fun setToolbarTitle(title: CharSequence?) {
        val root = view ?: return
        toolbars(root).firstOrNull()?.title = title
    }

    private fun toolbars(view: View): Sequence<Toolbar> = sequence {
        if (view is Toolbar) yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(toolbars(view.getChildAt(i)))
    }

    override fun requestPermissions(requestCode: Int, vararg permissions: String): Completable {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) return Completable.complete()
        val subject = CompletableSubject.create()
        pendingPermissions[requestCode] = subject
        @Suppress("DEPRECATION")
        requestPermissions(missing.toTypedArray(), requestCode)
        return subject
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        @Suppress("DEPRECATION")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val subject = pendingPermissions.remove(requestCode) ?: return
        val denied = permissions.filterIndexed { index, _ -> grantResults.getOrNull(index) != PackageManager.PERMISSION_GRANTED }
        if (denied.isEmpty()) subject.onComplete() else subject.onError(PermissionDeniedException(denied))
    }
}

/** A list adapter that shows a screen's list content: [submitState] takes the states it shows (true) and leaves the others (false). */
interface ListStateAdapter {
    fun submitState(state: Any): Boolean
}
