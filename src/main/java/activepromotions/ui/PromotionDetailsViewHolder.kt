/*
 * Binds a multi-condition progress state into a list row: a progress label, child progress items
 * inflated into a container, optional restrictions and "plus more" text, and a click handler on
 * the details area. The click callback is supplied at construction and kept on the holder for the
 * listener built during each bind.
 */
package activepromotions.ui

import android.view.ViewGroup
import androidx.core.view.isVisible
import viewholder.BaseViewHolder
import app.ui.click.PromotionDetailsClickListener as ActionClickListener
import texts.setTextOrGone
import app.util.AppUtils
import com.norrivia.user.feature_account.databinding.ItemActivePromotionMultiConditionProgressContainerBinding as ActivePromotionMultiConditionProgressContainerBinding

public final class PromotionDetailsViewHolder
	: BaseViewHolder<ActivePromotionMultiConditionProgressContainerBinding, ActivePromotionMultiConditionProgressUiState> {

	val onDetailsClickListener: Function1<ActivePromotionsClickEvent, Unit>

	constructor(parent: ViewGroup, onDetailsClickListener: Function1<ActivePromotionsClickEvent, Unit>)
		: super(AppUtils.inflateWith(parent, ActivePromotionMultiConditionProgressContainerBinding::inflate)!!) {
		this.onDetailsClickListener=onDetailsClickListener
	}

	override fun ActivePromotionMultiConditionProgressContainerBinding.bind(viewModel: ActivePromotionMultiConditionProgressUiState) {
		progressLabelTextView.text=viewModel.progressLabel

		AppUtils.inflateAndBindViews(
			progressContainer, viewModel.progressItems,
			ActivePromotionMultiConditionItemBinder.INFLATER, ActivePromotionMultiConditionItemBinder.BINDER)

		restrictionsTextView.setTextOrGone(viewModel.restrictions)

		// Only an explicit true shows the container, so null or false hides it.
		plusMoreContainer.isVisible=viewModel.shouldShowPlusMore == true

		plusMoreTextView.setTextOrGone(viewModel.plusMoreText)
		// Set on every bind, replacing any earlier listener, so a recycled row acts on its current
		// state.
		detailsContainer.setOnClickListener(ActionClickListener(this@PromotionDetailsViewHolder, 23, viewModel))
	}

	companion object {

		const val VIEW_TYPE = 0
	}
}
