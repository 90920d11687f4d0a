package dialog

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import app.error.serial.appKoin
import com.norrivia.core.contract.MenuListViewModelBase
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import scope.ScopeOwner

/**
 * A dialog whose views come from [bindingInflater] and whose presenter ([viewModel]) is resolved
 * from the dialog's own Koin scope (declared with `scope<TheDialog> { ... }`), closed with the
 * dialog. The presenter is attached to the dialog and follows its lifecycle; what it maps is
 * shown with [bind].
 */
abstract class DialogFragmentBase<B : ViewBinding, VM>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : DialogFragment(), ScopeOwner {

    abstract val viewModel: MenuListViewModelBase<*>

    private var _binding: B? = null

    /** The dialog's views, between onCreateView and onDestroyView. */
    val binding: B
        get() = _binding ?: throw IllegalStateException("The binding of ${javaClass.simpleName} is used outside its views' lifetime")

    private var scope: Scope? = null

    override fun getScope(): Scope =
        scope ?: appKoin().getOrCreateScope(javaClass.name + "@" + System.identityHashCode(this), TypeQualifier(this::class), this)
            .also { scope = it }

    override fun getArgsData(): Any? = arguments?.getParcelable<Parcelable>(ARGS_DATA)

    /** Shows [item] in the dialog's views. */
    abstract fun B.bind(item: VM)

    fun bind(item: VM) {
        _binding?.bind(item)
    }

    fun dismissDialog() {
        dismissAllowingStateLoss()
    }

    @Suppress("UNCHECKED_CAST")
    private val presenter: MenuListViewModelBase<Any>
        get() = viewModel as MenuListViewModelBase<Any>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = bindingInflater(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
        presenter.restoreState(savedInstanceState)
        presenter.create()
        presenter.onViewInitialized()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (_binding != null) presenter.saveState(outState)
    }

    override fun onDestroyView() {
        presenter.destroy()
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        scope?.close()
        scope = null
        super.onDestroy()
    }

    companion object {
        const val ARGS_DATA = "args_data"
    }
}
