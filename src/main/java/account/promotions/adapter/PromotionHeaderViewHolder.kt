/*
 * Shows one promotion header row. The holder inflates its binding through
 * PromotionHeaderBindingInflater, copies the fields of an AvailablePromotionHeader into its views
 * in bind, and reports taps on the whole row to the supplied DetailsClickListener.
 */
package account.promotions.adapter

import adapterbase.BindingViewHolder

import android.view.View
import android.view.ViewGroup

import callbacks.DetailsClickListener

import databinding.ItemAvailablePromotionHeaderBinding

import imageloading.ImageBinder

import inflation.ViewGroupExtensions

import app.async.CommonUtils

import app.promotions.model.AvailablePromotionHeader as PromotionHeaderItem

import app.offer.odds.OfferUiUtils

class PromotionHeaderViewHolder(
    parent: ViewGroup,
    val onDetailsClickListener: DetailsClickListener
) : BindingViewHolder<ItemAvailablePromotionHeaderBinding>(
    ViewGroupExtensions.inflateBinding(parent, PromotionHeaderBindingInflater)
) {

    companion object {
        const val VIEW_TYPE = 0
    }

    override fun bind(binding: ItemAvailablePromotionHeaderBinding, viewModel: Any) {
        // Destructuring goes by component order, not by name, so reordering the model's properties
        // silently moves values between views. A viewModel of another type throws
        // ClassCastException.
        val (
            promotionImageUrl,
            promotionBonusLabelResId,
            promotionCode,
            promotionDescription,
            promotionTitle,
            isShowPlusMore,
            plusMoreText) = viewModel as PromotionHeaderItem

        binding.apply {
            ImageBinder.loadImage(promotionImageUrl, promotionImageImageView)
            OfferUiUtils.setImageResourceDrawable(bonusIconImageView, promotionBonusLabelResId)

            bonusTitleTextView.text = promotionCode
            promotionDescriptionTextView.text = promotionDescription

            CommonUtils.setTextOrGone(promotionRestrictionsTextView, promotionTitle)

            plusMoreContainer.visibility = if(isShowPlusMore) View.VISIBLE else View.GONE
            CommonUtils.setTextOrGone(plusMoreTextView, plusMoreText)

            // The listener is replaced on every bind, so a recycled row always reports the model
            // it was last bound to.
            root.setOnClickListener {
                onDetailsClickListener.onDetails(viewModel)
            }
        }
    }
}
