/*
 * Shows one welcome offer bonus usage row. The holder inflates its binding through
 * WelcomeOfferBonusUsageBindingInflater, fills it from a WelcomeOfferBonusUsage in bind, and
 * passes that model to the click lambda when the row is tapped.
 */
package account.promotions.adapter

import adapterbase.BindingViewHolder

import android.view.View
import android.view.ViewGroup

import com.norrivia.user.feature_account.R

import databinding.ItemAvailableWelcomeOfferPromotionBonusUsageBinding

import inflation.ViewGroupExtensions

import viewmodel.WelcomeOfferBonusUsage

import app.offer.odds.OfferUiUtils

class WelcomeOfferBonusUsageViewHolder(
    parent: ViewGroup,
    val onBonusUsageClickListener: (WelcomeOfferBonusUsage) -> Unit
) : BindingViewHolder<ItemAvailableWelcomeOfferPromotionBonusUsageBinding>(
    ViewGroupExtensions.inflateBinding(parent, WelcomeOfferBonusUsageBindingInflater)
) {

    companion object {
        const val VIEW_TYPE = 0
    }

    override fun bind(binding: ItemAvailableWelcomeOfferPromotionBonusUsageBinding, viewModel: Any) {
        val (
            label,
            description,
            hideDivider) = viewModel as WelcomeOfferBonusUsage

        binding.apply {
            // The divider is shown when hideDivider is false and removed from layout when it is
            // true.
            dividerView.visibility = if(!hideDivider) View.VISIBLE else View.GONE
            OfferUiUtils.setImageResourceDrawable(usageIconImageView, R.drawable.ic_arrow_right_chevron)
            usageTitleTextView.text = label
            usageDescriptionTextView.text = description

            // The listener is set on each bind, so a recycled row passes the model it currently
            // shows.
            root.setOnClickListener {
                onBonusUsageClickListener(viewModel)
            }
        }
    }
}
