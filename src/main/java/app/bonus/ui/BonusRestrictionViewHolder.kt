/*
 * Binds a restriction row. The untyped model is cast to BonusRestrictionUiModel, its icon and
 * label are set, and the optional action icon is configured. A tap on that icon passes the whole
 * model to the info icon callback.
 */
package app.bonus.ui

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import viewholder.BaseViewHolder
import com.norrivia.user.feature_account.databinding.ItemBonusRestrictionBinding
import app.ui.callback.ActionButtonClickHandler
import imageutils.setImageResourceDrawable
import inflation.inflateWith
import viewutils.hideGone

class BonusRestrictionViewHolder(
    parent: ViewGroup,
    private val onInfoIconClickListener: (Any) -> Unit,
    private val onRestrictionClickListener: ActionButtonClickHandler
) : BaseViewHolder<ItemBonusRestrictionBinding, Any>(parent.inflateWith(BonusRestrictionViewInflater)!!) {

    override fun ItemBonusRestrictionBinding.bind(viewModel: Any) {
        viewModel as BonusRestrictionUiModel
        restrictionIconImageView.setImageResourceDrawable(viewModel.restrictionIcon)
        labelTextView.text = viewModel.label

        // The action icon is shown only when the model has one, otherwise it is hidden.
        viewModel.actionIcon?.let {
            actionIconImageView.apply {
                setImageResourceDrawable(it)
                viewModel.actionIconTint?.let { tint -> setColorFilter(ContextCompat.getColor(context, tint)) }
                // Visibility is set back to VISIBLE because hideGone may have hidden the icon on
                // an earlier bind of this recycled row.
                visibility = View.VISIBLE
                // The callback receives the whole model, not the icon view, so it gets the dialog,
                // screen type, terms URL and the other fields with it.
                setOnClickListener { onInfoIconClickListener(viewModel) }
            }
        } ?: actionIconImageView.hideGone()
    }

}
