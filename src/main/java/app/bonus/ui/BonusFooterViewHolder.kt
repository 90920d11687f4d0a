/*
 * Shows one bonus footer row from a BonusFooterUiModelWrapper. The expiry, on-hold text,
 * requirement details and button text come from its inner model, and the arrow angle comes from
 * the wrapper itself. Taps on the row and on the button go to the two constructor callbacks, which
 * decide what happens. A per-holder wasBound flag decides whether the arrow jumps to its angle or
 * animates to it.
 */
package app.bonus.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.async.CommonUtils
import app.ui.inflateWith
import app.ui.recycler.BaseViewHolder
import app.ui.recycler.configure
import com.norrivia.user.feature_account.databinding.ItemBonusFooterBinding

class BonusFooterViewHolder(
    parent: ViewGroup,
    private val onButtonClickListener: (BonusFooterUiModel, BonusFooterUiModelWrapper, View) -> Unit,
    private val onDetailsClickListener: (BonusFooterUiModelWrapper) -> Unit,
) : BaseViewHolder<ItemBonusFooterBinding>(
    parent.inflateWith(ItemBonusFooterBinding::inflate)!!
) {

    companion object {
        const val viewType = 0
    }

    /**
     * False until bind has finished once; while it is false, the arrow's rotation is assigned
     * directly instead of animated.
     */
    var wasBound: Boolean = false

    init {
        configure(hasFixedSize = true)
    }

    override fun onSaveState(saveStateBundle: Bundle) {
        super.onSaveState(saveStateBundle)
        // After state is saved, the next bind treats the holder as fresh, so the arrow snaps to
        // its angle.
        wasBound = false
    }

    override fun bind(binding: ItemBonusFooterBinding, viewModel: Any) {
        // Any other model type throws ClassCastException here.
        val wrapper = viewModel as BonusFooterUiModelWrapper
        val bonusUiModel = wrapper.bonusFooterUiModel

        with(binding) {
            detailsTicketExpiry.text = bonusUiModel.expiresIn
            CommonUtils.setTextOrGone(onHoldTextView, bonusUiModel.onHold)

            detailsTicketRequirements.text = bonusUiModel.details

            root.setOnClickListener { onDetailsClickListener(wrapper) }

            // The arrow only animates when the item is rebound, not on first bind
            if (wasBound) {
                detailsArrowImageView
                    .animate()
                    .rotation(wrapper.rotation)
            } else {
                detailsArrowImageView.rotation = wrapper.rotation
            }

            useVoucherButton.text = bonusUiModel.buttonText

            useVoucherButton.setOnClickListener { onButtonClickListener(bonusUiModel, wrapper, it) }
        }

        wasBound = true
    }
}
