/*
 * Binds one promotion footer row. It shows the expiry and details text, an arrow whose rotation
 * comes from the wrapper, and a submit button that can show progress. Tapping the row passes the
 * whole wrapper to the details callback. The button passes the promotion id, the analytics id, the
 * opt-in code and the screen key to the button callback. The wasBound flag starts false after
 * creation and after a state restore.
 */
package app.promotion.ui

import android.os.Bundle
import android.view.ViewGroup
import com.norrivia.core.navigation.NavigationKey
import databinding.ItemPromotionFooterBinding
import inflation.inflateWith
import viewholder.BaseViewHolder
import viewholder.configure

class PromotionFooterViewHolder(
    parent: ViewGroup,
    private val onDetailsClickListener: (PromotionFooterUiModelWrapper) -> Unit,
    private val onButtonClickListener: (String, String, String?, NavigationKey?) -> Unit
) : BaseViewHolder<ItemPromotionFooterBinding, PromotionFooterUiModelWrapper>(
    (parent inflateWith ItemPromotionFooterBinding::inflate)!!
) {

    init {
        configure(showDivider = true)
    }

    // Set after the first bind so that only later rotation changes are animated
    private var wasBound: Boolean = false

    override fun restoreState(saveStateBundle: Bundle) {
        super.restoreState(saveStateBundle)
        // The next bind then sets the arrow rotation directly instead of animating it.
        wasBound = false
    }

    override fun ItemPromotionFooterBinding.bind(viewModel: PromotionFooterUiModelWrapper) {
        val uiModel = viewModel.promotionFooterUiModel
        expiresInText.text = uiModel.expiresIn
        detailsText.text = uiModel.details
        root.setOnClickListener { onDetailsClickListener(viewModel) }
        detailsArrowImageView.apply {
            // When animating, the arrow turns from its current angle to the target, for example
            // from 0 to 180.
            if (wasBound) animate().rotation(viewModel.rotation) else rotation = viewModel.rotation
        }
        submitButton.apply {
            text = uiModel.buttonText
            isLoading = uiModel.showButtonProgress
            setOnClickListener { onButtonClickListener(
                viewModel.promotionId,
                viewModel.analyticsPromotionId,
                uiModel.optInCode,
                uiModel.screenType
            ) }
        }
        wasBound = true
    }
}
