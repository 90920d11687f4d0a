package app.social.explorefeed

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.norrivia.core.navigation.NavigationProvider
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.subjects.CompletableSubject
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import viewaction.NavigateAction

/**
 * The explore feed's fragment base: inflates the binding with [inflate], binds it ([bindView]),
 * starts the view model of [createViewModel] once, renders each of its states ([renderState]) and
 * hands its one-off events to [onEvent] while the view lives (a screen to open, to the navigation);
 * when a use case of the view model is done (ActionFinished) it renders the current state again. [requestPermissions] asks for runtime
 * permissions and completes when all are granted (PermissionDeniedException otherwise).
 */
abstract class BaseFragment<B : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : Fragment() {

    var binding: B? = null
        private set

    private var isViewModelStarted = false
    private val pendingPermissions = HashMap<Int, CompletableSubject>()

    abstract fun createViewModel(): BaseViewModel<*>

    abstract fun bindView(binding: B)

    abstract fun renderState(binding: B, state: ObservableMapOperator)

    open fun onEvent(event: ResetAction) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = inflate(inflater, container, false)
        binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        bindView(binding)
        val viewModel = createViewModel()
        if (!isViewModelStarted) {
            isViewModelStarted = true
            viewModel.start()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.screenState.collect { state ->
                val current = this@BaseFragment.binding
                if (current != null && state is ObservableMapOperator) renderState(current, state)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actions.collect { action ->
                when (action) {
                    ActionFinished -> {
                        val current = this@BaseFragment.binding
                        val state = viewModel.screenState.value
                        if (current != null && state is ObservableMapOperator) renderState(current, state)
                    }
                    is ResetAction -> onEvent(action)
                    is NavigateAction -> get<NavigationProvider>().navigate(activity, action.screen, action.args, false)
                }
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** Asks for [permissions] (those not granted yet) with [requestCode]. */
    fun requestPermissions(requestCode: Int, vararg permissions: String): Completable {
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
