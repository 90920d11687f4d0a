/*
 * Binds the bonus state footer row: it tints the icon, fills both texts, forwards row clicks with
 * the table, user and bonus ids, and sets the details arrow's rotation. A holder-local flag
 * decides whether the rotation jumps or animates, and saving state clears that flag so the next
 * bind jumps again.
 */
package app.bonus.ui

import android.os.Bundle
import android.view.ViewGroup
import app.theme.ColorResolver
import app.ui.callback.ActionButtonClickHandler
import app.ui.viewholder.BaseViewHolder
import app.ui.viewholder.applyItemStyle
import app.util.AppUtils
import databinding.ItemBonusStateFooterBinding

class BonusStateFooterViewHolder(
    parent: ViewGroup,
    private val onDetailsClickListener: ActionButtonClickHandler,
) :
    BaseViewHolder<ItemBonusStateFooterBinding, BonusStateFooterUiModelWrapper>(
        AppUtils.inflateWith(parent, BonusStateFooterBindingInflater),
    ) {

    /**
     * False until the first bind, then true so later binds animate from the arrow's current angle.
     */
    private var hasBoundRotation: Boolean = false

    init {
        // Applied once at construction with the footer flag, not on each bind.
        applyItemStyle(isFooter = true)
    }

    override fun saveState(saveStateBundle: Bundle) {
        // Reset the rotation binding
        hasBoundRotation = false
        super.saveState(saveStateBundle)
    }

    override fun ItemBonusStateFooterBinding.bind(viewModel: BonusStateFooterUiModelWrapper) {
        val model = viewModel.bonusStateFooterUiModel

        // iconColor is passed as an attribute id, so the tint is resolved against the image view's
        // context on every bind.
        bonusStateIconImageView.setColorFilter(
            ColorResolver.resolveColor(
                context = bonusStateIconImageView,
                attrId = viewModel.iconColor
            ),
        )

        bonusStateTextView.text = model.bonusStateText
        detailsTextView.text = model.details
        root.setOnClickListener {
            // The listener is replaced on each bind, so the callback always receives the ids of
            // the model currently shown.
            onDetailsClickListener.invoke(viewModel.tableId, viewModel.userId, viewModel.bonusId)
        }

        // Animate only once a rotation has already been applied to this holder
        if (hasBoundRotation) {
            // Example: a first bind with rotation 180 sets it instantly, and a later bind with 0
            // animates from 180 down to 0.
            detailsArrowImageView.animate().rotation(viewModel.rotation)
        } else {
            detailsArrowImageView.rotation = viewModel.rotation
        }
        // Set after either branch, so only the first bind after construction or after saveState
        // skips the animation.
        hasBoundRotation = true
    }
}
