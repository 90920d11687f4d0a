package app.bonus.ui2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.core.contract.MenuListViewModelBase
import fragment.BasePresenterFragment

/**
 * A presenter screen ([BasePresenterFragment]) whose presenter is its [viewModel] and which draws
 * the input [I] that the presenter gives to bind: once the view exists [bindView] runs (and the
 * last input, if one came before, is drawn); each input then reaches [bind] while the view exists.
 */
abstract class BaseFragment<B : Any, I, VM : MenuListViewModelBase<*>>(
    bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : BasePresenterFragment<B>(bindingInflater) {

    /** The presenter of this screen. */
    abstract val viewModel: VM

    override fun getMenuViewModel(): Any? = viewModel

    /** Sets up the view (its list's adapter...). */
    open fun B.bindView() {}

    /** Draws [viewModel], the input that the presenter gave. */
    open fun B.bind(viewModel: I) {}

    override fun runBindingHooks(binding: B) {
        binding.bindView()
        if (isDataLoaded) {
            @Suppress("UNCHECKED_CAST")
            (lastViewModel as? I)?.let { binding.bind(it) }
        }
    }

    override fun bind(viewModel: Any?) {
        super.bind(viewModel)
        val binding = viewBinding ?: return
        @Suppress("UNCHECKED_CAST")
        binding.bind(viewModel as I)
    }

    /** Sets [adapter] on the screen's list. */
    fun setAdapter(adapter: RecyclerView.Adapter<*>) = applyAdapter(adapter)
}
