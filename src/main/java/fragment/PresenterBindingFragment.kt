package fragment

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Base of the presenter screens that name their presenter ([getPresenter]) and
 * bind their view binding [B] in one hook, [bindBinding] (the profile's ticket feed,
 * social.feed.ui.UserFeedFragment). [binding] is the binding of the current view.
 */
abstract class PresenterBindingFragment<B : Any>(
    bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : BasePresenterFragment<B>(bindingInflater) {

    /** The screen's presenter; it is attached to the screen and follows its lifecycle. */
    abstract fun getPresenter(): com.norrivia.core.contract.MenuListViewModelBase<*>

    override fun getMenuViewModel(): Any? = getPresenter()

    /** The binding of the current view; null before onCreateView and after onDestroyView. */
    val binding: B?
        get() = viewBinding

    /** Binds the new view's binding (its list's adapter and the like). */
    open fun B.bindBinding() {}

    override fun runBindingHooks(binding: B) {
        binding.bindBinding()
    }
}
