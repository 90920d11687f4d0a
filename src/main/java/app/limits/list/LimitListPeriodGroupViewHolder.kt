/*
 * Binds one period group row: bind rounds its edges from isTop and isBottom, fills the period and
 * active texts, and colours the active text. It then hands the pending text to setTextOrGone and
 * sends row clicks to onPeriodItemClicked.
 */
package app.limits.list

import android.view.ViewGroup
import androidx.core.view.isVisible
import app.limits.LimitListActionListener
import app.limits.list.databinding.ItemLimitListPeriodGroupBinding
import viewholders.BaseViewHolder
import app.ui.base.setRoundedEdges
import app.ui.extensions.inflateBinding
import texts.setTextOrGone
import limitlist.viewmodel.LimitListPeriodGroupViewModel

class LimitListPeriodGroupViewHolder(
    parent: ViewGroup,
    private val listener: LimitListActionListener
) : BaseViewHolder<ItemLimitListPeriodGroupBinding, LimitListPeriodGroupViewModel>(
    parent.inflateBinding(LimitListPeriodGroupBindingFactory)!!
) {

    override fun bind(binding: ItemLimitListPeriodGroupBinding, viewModel: LimitListPeriodGroupViewModel) {
        with(binding) {
            setRoundedEdges(viewModel.isTop, viewModel.isBottom)
            periodText.text = viewModel.periodText
            activeText.apply {
                text = viewModel.activeText
                setTextColor(viewModel.activeTextColor)
            }
            pendingStatusView.apply {
                setTextOrGone(viewModel.pendingText)
                // Inside apply, isVisible is the pending view's own, so the dot follows whatever
                // visibility setTextOrGone just left that view with.
                dotView.isVisible = isVisible
            }
        }
        // Set again on each bind, so a recycled row reports the view model it currently shows.
        itemView.setOnClickListener { listener.onPeriodItemClicked(viewModel) }
    }

    companion object {
        const val viewType = 0x0
    }
}
