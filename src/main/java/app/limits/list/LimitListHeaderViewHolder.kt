/*
 * Shows the limit list header row, whose binding LimitListHeaderBindingFactory inflates when the
 * holder is built. bind copies the three texts from the view model and hands setSpanActions the
 * clickableId paired with a callback that reports showRulesClicked to the listener.
 */
package app.limits.list

import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import app.limits.LimitListActionListener
import app.limits.list.databinding.ItemLimitListHeaderBinding
import viewholders.BaseViewHolder
import app.ui.extensions.inflateBinding
import app.util.setSpanActions
import limitlist.viewmodel.LimitListHeaderViewModel

class LimitListHeaderViewHolder(
    parent: ViewGroup,
    private val listener: LimitListActionListener
) : BaseViewHolder<ItemLimitListHeaderBinding, LimitListHeaderViewModel>(
    parent.inflateBinding(LimitListHeaderBindingFactory)!!
) {

    override fun bind(binding: ItemLimitListHeaderBinding, viewModel: LimitListHeaderViewModel) {
        with(binding) {
            topText.text = viewModel.topText
            middleText.text = viewModel.middleText
            bottomText.apply {
                // LinkMovementMethod lets the TextView pass taps on clickable spans in its text to
                // those spans.
                movementMethod = LinkMovementMethod.getInstance()
                text = viewModel.bottomText.apply {
                    setSpanActions(
                        viewModel.clickableId to {
                            listener.showRulesClicked(viewModel)
                        }
                    )
                }
            }
        }
    }
}
