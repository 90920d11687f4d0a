package ui.base

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * A screen with a bound view model [VM] ([core.fragment.BaseFragment]) whose presenter has the
 * type [P]: the presenter comes from [getPresenter] when the screen names it so, and the binding
 * has two more setup hooks, [setupAdapter] and [setupViews], run before the others (so a view model given
 * before the view existed is drawn into the adapter that they set). The screen is
 * the owner of the Koin scope ([OT.d_2]) that its resolvers resolve its collaborators in.
 */
abstract class BaseFragment<B : Any, P, VM>(
    bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : core.fragment.BaseFragment<B, VM>(bindingInflater), OT.d_2 {

    /** The binding of the current view ([viewBinding]); null before onCreateView and after onDestroyView. */
    val binding: B?
        get() = viewBinding

    /** The presenter of this screen, for the screens that name it so. */
    open fun getPresenter(): P? = null

    override fun getMenuViewModel(): Any? = getPresenter()

    open fun B.setupAdapter() {}

    open fun B.setupViews() {}

    override fun runBindingHooks(binding: B) {
        binding.setupAdapter()
        binding.setupViews()
        super.runBindingHooks(binding)
    }
}
