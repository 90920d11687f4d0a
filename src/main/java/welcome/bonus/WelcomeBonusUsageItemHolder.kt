/*
 * Binds one usage row whose header can expand or collapse its content. A tap never changes the
 * row's own state: the header reports the item and the wanted state through onItemExpandClick, and
 * the change appears only when a new model is bound. The expanded field decides only whether the
 * arrow and content change with animation, and onSaveInstanceState resets it.
 */
package welcome.bonus

import androidx.viewbinding.ViewBinding
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import bonusmodel.WelcomeBonusUsageItemViewModel

import databinding.ItemWelcomeBonusUsageItemBinding

import adapter.BaseViewHolder

import ripple.RippleAttacher

import texts.setTextOrGone

import views.inflateWith

class WelcomeBonusUsageItemHolder(
    parent: ViewGroup,
    private val onItemExpandClick: (WelcomeBonusUsageItemViewModel, Boolean) -> Unit,
) : BaseViewHolder(parent.inflateWith(WelcomeBonusUsageItemBindingInflater)!!) {

    init {
        // The ripple is attached once per holder, to the header, which is the one view here given
        // a click listener.
        RippleAttacher().attach((binding as ItemWelcomeBonusUsageItemBinding).usageItemHeaderContainer)
    }

    // Set once the holder has been bound; later state changes are animated.
    private var expanded = false

    override fun onSaveInstanceState(saveStateBundle: Bundle) {
        super.onSaveInstanceState(saveStateBundle)
        // After this reset, the next bind sets the arrow and content straight to their states
        // instead of animating them.
        expanded = false
    }

    override fun bind(binding: ViewBinding, item: Any) {
        binding as ItemWelcomeBonusUsageItemBinding
        item as WelcomeBonusUsageItemViewModel

        binding.usageItemIconView.setImageResource(item.iconRes)

        with(binding.usageItemTitleView) {
            setTextOrGone(item.title)
        }

        with(binding.usageItemAwardView) {
            setTextOrGone(item.award)
        }

        val arrowView = binding.usageItemExpandArrowView
        arrowView.visibility = if (item.isExpandable) View.VISIBLE else View.GONE
        // Example: an expanded item gets 180 degrees and a collapsed one gets 0.
        val arrowRotation = if (item.isExpanded) 180f else 0f
        if (expanded) {
            arrowView.animate().rotation(arrowRotation)
        } else {
            arrowView.rotation = arrowRotation
        }

        if (item.isExpandable) {
            binding.usageItemHeaderContainer.setOnClickListener {
                // The requested state is the negation of the current one; for example, tapping an
                // expanded item sends false.
                onItemExpandClick(item, !item.isExpanded)
            }
        } else {
            // Clearing the listener matters when a holder that last showed an expandable item is
            // reused for one that isn't expandable.
            binding.usageItemHeaderContainer.setOnClickListener(null)
        }

        with(binding.usageItemContentLayout) {
            when (item.isExpanded) {
                true -> setExpanded(true, expanded)
                false -> setExpanded(false, expanded)
            }
        }

        with(binding.usageItemIconBadgeView) {
            setImageResource(item.descriptionIconRes)
        }

        with(binding.usageItemPrimaryTextView) {
            text = item.primaryText
        }

        with(binding.usageItemSecondaryTextView) {
            text = item.secondaryText
        }

        with(binding.usageItemDescriptionConditionsView) {
            setTextOrGone(item.conditions)
        }

        with(binding.usageItemDividerView) {
            visibility = if (item.showDivider) View.VISIBLE else View.GONE
        }

        // This is set last, so every step above still sees false during the first bind.
        expanded = true
    }
}
