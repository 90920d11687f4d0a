/*
 * Shows one welcome-bonus page card: background image, title, description and a nested list of
 * usage items. The holder owns one WelcomeBonusListAdapter for its whole life. That adapter is
 * built with the click callbacks and attached at construction, so each bind only swaps the list's
 * contents.
 */
package welcome.bonus

import androidx.viewbinding.ViewBinding
import android.view.ViewGroup

import WK.WelcomeBonusListAdapter

import bonusmodel.WelcomeBonusButtonsViewModel
import bonusmodel.WelcomeBonusPageViewModel
import bonusmodel.WelcomeBonusUsageItemViewModel

import databinding.ItemWelcomeBonusPageBinding

import images.loadImage

import adapter.BaseViewHolder

import views.inflateWith

class WelcomeBonusPageHolder(
    parent: ViewGroup,
    onSubmitClick: (WelcomeBonusButtonsViewModel) -> Unit,
    onUsageItemExpandClick: (WelcomeBonusUsageItemViewModel, Boolean) -> Unit,
) : BaseViewHolder(parent.inflateWith(WelcomeBonusPageBindingInflater)!!) {

    private val usageAdapter = WelcomeBonusListAdapter(
        onSubmitClick = onSubmitClick,
        onUsageItemExpandClick = onUsageItemExpandClick
    )

    init {
        (binding as ItemWelcomeBonusPageBinding).usageRecyclerView.adapter = usageAdapter
    }

    override fun bind(binding: ViewBinding, item: Any) {
        binding as ItemWelcomeBonusPageBinding
        item as WelcomeBonusPageViewModel

        with(binding.cardBackgroundImageView) {
            // Once the image loads, the item view is laid out again so its size reflects the
            // loaded image.
            loadImage(item.backgroundImage) { itemView.requestLayout() }
            scaleType = item.imageScaleType
        }

        with(binding.titleTextView) {
            text = item.title
        }

        with(binding.descriptionTextView) {
            text = item.description
        }

        // The inner list is replaced on every bind, because a recycled holder may now be showing a
        // different page.
        usageAdapter.submitItems(item.usageItems, null)
    }
}
