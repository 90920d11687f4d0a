package account.promotions.adapter

import adapterbase.BindingViewHolder
import android.view.View
import androidx.viewbinding.ViewBinding
import app.bonus.ui.PromotionHeading
import databinding.ItemAvailablePromotionHeaderBinding

/**
 * The heading row of an expanded promo hub card ([PromotionHeading]), on the promotion header's
 * layout (inflated by PromotionHeaderBindingInflater and given ready): the heading as its title,
 * with the header's other parts hidden.
 */
class PromotionHeaderBoundViewHolder(binding: ViewBinding) :
    BindingViewHolder<ItemAvailablePromotionHeaderBinding>(binding) {

    override fun bind(binding: ItemAvailablePromotionHeaderBinding, item: Any) {
        val heading = item as PromotionHeading
        binding.bonusTitleTextView.text = heading.heading
        binding.bonusIconImageView.visibility = View.GONE
        binding.promotionImageImageView.visibility = View.GONE
        binding.plusMoreContainer.visibility = View.GONE
        binding.promotionDescriptionTextView.visibility = View.GONE
        binding.promotionRestrictionsTextView.visibility = View.GONE
    }
}
