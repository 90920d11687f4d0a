/*
 * Binds a bonus progress row. The untyped model is cast to BonusProgressUiModel, and then the
 * start and end amounts, the progress bar, the restrictions and a plus-more block are each shown
 * or hidden according to whether their value is present. A tap anywhere on the row hands the model
 * to the details callback.
 */
package app.bonus.ui

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import viewholder.BaseViewHolder
import com.norrivia.user.feature_account.databinding.ItemBonusProgressBinding
import inflation.inflateWith
import texts.setTextOrGone

class BonusProgressViewHolder(
    parent: ViewGroup,
    private val onDetailsClickListener: (Any) -> Unit
) : BaseViewHolder<ItemBonusProgressBinding, Any>(parent.inflateWith(BonusProgressViewInflater)!!) {

    companion object {
        const val VIEW_TYPE: Int = 0
    }

    override fun ItemBonusProgressBinding.bind(viewModel: Any) {
        // The cast throws ClassCastException if the adapter passes any other model type to this
        // holder.
        viewModel as BonusProgressUiModel
        progressAmountStartTextView.setTextOrGone(viewModel.progressAmountStart)
        progressAmountEndTextView.setTextOrGone(viewModel.progressAmountEnd)
        progressBarView.apply {
            // A null progress keeps the bar value from an earlier bind of this recycled row, but
            // the bar is hidden in that case, so the stale value is never seen.
            viewModel.progress?.let {
                progress = it.toInt()
            }
            visibility = (viewModel.progress?.let { View.VISIBLE } ?: View.GONE)
        }
        restrictionsTextView.setTextOrGone(viewModel.restrictions)

        // Only an explicit true shows the container; both null and false hide it.
        plusMoreContainer.isVisible = viewModel.showPlusMore == true
        plusMoreTextView.setTextOrGone(viewModel.plusMoreText)

        // The listener is replaced on every bind, so a recycled row reports its current model
        // rather than an old one.
        root.setOnClickListener { onDetailsClickListener(viewModel) }
    }
}
