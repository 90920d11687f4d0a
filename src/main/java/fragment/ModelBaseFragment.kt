package fragment

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * A screen that shows one view model [VM] on its binding [B] and names its presenter [P] through
 * [getViewModel] (the presenter's "view model" side). [viewModel] is the view model drawn last (null
 * before the first); [setupViews] runs on each new binding before the view model is drawn.
 */
abstract class ModelBaseFragment<B : Any, VM, P>(
    bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : core.fragment.BaseFragment<B, VM>(bindingInflater) {

    /** The presenter of this screen. */
    abstract fun getViewModel(): P

    override fun getMenuViewModel(): Any? = getViewModel()

    /** The view model drawn last; null before the presenter gave one. */
    @Suppress("UNCHECKED_CAST")
    @get:JvmName("currentViewModel")
    val viewModel: VM?
        get() = lastViewModel as VM?

    open fun B.setupViews() {}

    override fun runBindingHooks(binding: B) {
        binding.setupViews()
        super.runBindingHooks(binding)
    }
}
