package app.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.norrivia.core.contract.MenuListViewModelBase
import fragment.BasePresenterFragment

/**
 * Base of the legacy stats screens on a view binding [B] with a presenter ([presenter], which
 * the base attaches and drives through the screen's lifecycle): [binding] is the current view's
 * binding (null without a view); the screen binds it itself in [bind] (typically from
 * onViewCreated). Screen-open marks and navigation go through [markScreenOpen] and [navigateTo].
 */
abstract class BaseFragment<B : ViewBinding>(
    bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : BasePresenterFragment<B>(bindingInflater) {

    /** The screen's presenter. */
    abstract val presenter: MenuListViewModelBase<*>

    /** The binding of the current view; null before the view is created and after it is destroyed. */
    val binding: B?
        get() = viewBinding

    /** Sets up the views of a new binding. */
    abstract fun B.bind()

    override fun providePresenter(): Any? = presenter

    // The screens of this family bind their views themselves (see [bind]).
    override fun runBindingHooks(binding: B) {}
}
