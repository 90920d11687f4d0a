/*
 * Screen delegate for special details. On initialization it sets up the toolbar and attaches one
 * lazily built groups adapter. Render then fills the header from HeaderState: a name and a date
 * for HeaderInfo, or only showing the header root for EmptyState. The view model comes from Koin
 * with the delegate's arguments as its parameter. The reducer is an anonymous GroupHeaderReducer.
 */
package app.bets.groups

import android.widget.TextView
import app.base.BaseDelegate
import app.bets.groups.adapter.GroupsAdapter
import app.databinding.SpecialDetailsBinding
import app.util.AppUtils
import extensions.setTextOrGone
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class GroupHeaderDelegate :
    BaseDelegate<SpecialDetailsBinding, HeaderState>(SpecialDetailsBindingInflater) {
    /**
     * Resolved on first access, with the arguments bundle handed to Koin as the view model's
     * parameter.
     */
    private val viewModel by viewModel<SpecialDetailsViewModel> {
        parametersOf(requireArguments())
    }
    /**
     * Lazy, so the same instance is returned on every call.
     */
    private val reducer by lazy { object : GroupHeaderReducer {} }
    private val groupsAdapter by lazy { GroupsAdapter(this) }

    override fun SpecialDetailsBinding.onInitialize() {
        setupToolbar()
        setAdapter(groupsAdapter)
    }

    override fun SpecialDetailsBinding.render(state: HeaderState) {
        when (state) {
            is HeaderInfo -> header.run {
                specialName.text = state.name
                (specialDateStart as TextView).setTextOrGone(state.date)
            }

            // Only shows the header; the name and date keep whatever text they last had.
            EmptyState -> AppUtils.showView(header.root)
        }
    }

    override fun createViewModel() = viewModel

    override fun createReducer() = reducer

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
