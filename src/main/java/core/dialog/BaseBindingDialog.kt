package core.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import app.error.serial.appKoin
import com.norrivia.core.contract.MenuListViewModelBase
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.core.navigation.NavigationProvider
import core.view.CasinoNavigationView

/**
 * A dialog over the view binding [B] that [bindingInflater] makes, driven by the presenter of
 * [createPresenter]: the dialog attaches itself as the presenter's view and passes its lifecycle on
 * (create, start, resume with the data load, pause, stop, destroy). The presenter hands view
 * models to [update], which binds them with [bind]; [setupListeners] wires the buttons once the
 * view exists.
 */
abstract class BaseBindingDialog<B : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : DialogFragment(), CasinoNavigationView {

    private var binding: B? = null
    private var screenPresenter: MenuListViewModelBase<Any>? = null

    /** The presenter of this dialog; called once, when the view is created. */
    abstract fun createPresenter(): MenuListViewModelBase<*>

    /** Shows [viewModel] on [viewBinding]. */
    abstract fun bind(viewBinding: ViewBinding, viewModel: Any?)

    /** Wires the listeners of [viewBinding]. */
    abstract fun setupListeners(viewBinding: ViewBinding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = bindingInflater(inflater, container, false)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        val presenter = createPresenter() as MenuListViewModelBase<Any>
        screenPresenter = presenter
        presenter.attach(this)
        presenter.restoreState(savedInstanceState)
        presenter.create()
        setupListeners(requireBinding())
        presenter.onViewInitialized()
    }

    override fun onStart() {
        super.onStart()
        screenPresenter?.start()
    }

    override fun onResume() {
        super.onResume()
        screenPresenter?.preloadData()
        screenPresenter?.resume()
    }

    override fun onPause() {
        screenPresenter?.pause()
        super.onPause()
    }

    override fun onStop() {
        screenPresenter?.stop()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        screenPresenter?.saveState(outState)
    }

    override fun onDestroyView() {
        screenPresenter?.destroy()
        screenPresenter = null
        binding = null
        super.onDestroyView()
    }

    /** Binds [viewModel]; ignored once the view is gone. */
    open fun update(viewModel: Any?) {
        binding?.let { bind(it, viewModel) }
    }

    /** Closes the dialog. */
    open fun dismissDialog() {
        dismissAllowingStateLoss()
    }

    override fun navigateTo(screen: NavigationKey, args: Any?) {
        appKoin().get<NavigationProvider>().navigate(activity, screen, args, false)
    }

    private fun requireBinding(): B = checkNotNull(binding) { "The dialog's view is not created" }
}
