/*
 * Binds one bet group header row of special details: title and day-time text, a state icon
 * selected while expanded, and a tap that sends the model with the flipped expanded state to the
 * callback.
 */
package offer.specialdetails.adapter

import android.view.ViewGroup
import viewholders.BaseViewHolder
import databinding.ItemSpecialDetailsBetGroupHeaderBinding
import model.BetGroupHeaderUiModel
import util.inflateBinding
import views.setOptionalText

class SpecialDetailsBetGroupHeaderViewHolder(
    parent: ViewGroup,
    private val onSpecialDetailsHeaderClick: (BetGroupHeaderUiModel, Boolean) -> Unit,
) : BaseViewHolder<ItemSpecialDetailsBetGroupHeaderBinding, BetGroupHeaderUiModel>(
    binding = parent.inflateBinding(SpecialDetailsBetGroupHeaderInflater)
) {

    override fun bind(binding: ItemSpecialDetailsBetGroupHeaderBinding, viewModel: BetGroupHeaderUiModel) {
        // The top divider shows only while the group is collapsed.
        applyDecoration(
            dividerEnabled = true,
            topDividerEnabled = !viewModel.isExpanded,
            sideMarginsEnabled = true
        )

        binding.titleLabel.text = viewModel.title

        with(binding.dayTimeLabel) {
            setOptionalText(viewModel.dayTime)
        }

        binding.stateIcon.isSelected = viewModel.isExpanded
        // The listener reads the model bound here, so tapping an expanded header passes false.
        binding.root.setOnClickListener {
            onSpecialDetailsHeaderClick.invoke(viewModel, !viewModel.isExpanded)
        }
    }
}
