package base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.error.serial.ComponentScope
import app.error.serial.ScopeComponent
import com.norrivia.core.contract.MenuListViewModelBase
import com.norrivia.core.view.filter.FloatingFilterView
import org.koin.android.ext.android.getKoin
import org.koin.core.annotation.KoinInternalApi

/**
 * Base of the event list screens of the Sports tab: an event list with pull filters over it, built
 * on a view binding [B] and driven by a presenter [P] that the screen gives through [getPresenter].
 *
 * It is the Live tab's list screen ([matchbase.BaseBindingFragment]) with the filter bars named by
 * their place: [topFilterView] over the list and [bottomFilterView] under it; they slide away
 * while the list scrolls down and come back when it scrolls up. The screen's parts (its adapters)
 * are resolved from the application's root Koin scope ([getScope]).
 */
abstract class BaseBindingFragment<B : ViewBinding, P : MenuListViewModelBase<*>>(
    contentLayoutBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : matchbase.BaseBindingFragment<B>(contentLayoutBindingInflater), ScopeComponent {

    /** A screen whose binding inflater takes its arguments untyped ([functions.InflaterFunction]). */
    @Suppress("UNCHECKED_CAST")
    constructor(bindingInflater: functions.InflaterFunction) :
        this({ inflater, parent, attach -> bindingInflater(inflater, parent, attach) as B })

    @OptIn(KoinInternalApi::class)
    override fun getScope(): ComponentScope = ComponentScope(getKoin().scopeRegistry.rootScope)

    /** The presenter of this screen. */
    abstract fun getPresenter(): P

    override val headerViewModel: MenuListViewModelBase<*>
        get() = getPresenter()

    /** The filter bar over the top of the list, if the screen has one. */
    open val topFilterView: FloatingFilterView?
        get() = null

    /** The filter bar at the bottom of the list, if the screen has one. */
    open val bottomFilterView: FloatingFilterView?
        get() = null

    final override val primaryFilterView: FloatingFilterView?
        get() = topFilterView

    final override val secondaryFilterView: FloatingFilterView?
        get() = bottomFilterView

    /** Draws a state that the presenter gives ([bind]) on the current [binding]. */
    open fun bindUiState(binding: B, state: Any?) {}

    override fun bind(viewModel: Any?) {
        super.bind(viewModel)
        viewBinding?.let { bindUiState(it, viewModel) }
    }
}
