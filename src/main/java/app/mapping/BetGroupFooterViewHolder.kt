/*
 * Renders a bet group footer: a title, a description block that can be hidden, and an optional
 * Zalsa Zo toggle with an animated icon. Styling runs once per holder. bind resets texts,
 * visibility and listeners for every item the holder is reused for. Clicks go through
 * ItemClickListener, whose constructor argument order picks between reporting the whole footer and
 * reporting the toggle.
 */
package app.mapping

import android.view.ViewGroup
import androidx.core.view.isGone
import databinding.ItemBetGroupFooterBinding
import app.ui.views.setStartDrawable
import app.core.binding.inflateBinding as inflateWith
import styling.TextStyler
import betgroup.BetGroupFooterUiState
import viewholders.BaseViewHolder
import extensions.hide
import extensions.show

class BetGroupFooterViewHolder(
    parent: ViewGroup,
    val onFooterClick: (BetGroupFooterUiState) -> Unit,
    val onZalsaZoToggle: ((String, Boolean) -> Unit)?
) : BaseViewHolder<ItemBetGroupFooterBinding, BetGroupFooterUiState>(parent.inflateWith(BetGroupFooterInflater)) {

    /**
     * Runs once when the holder is created, so this styling is not repeated on each bind.
     */
    init {
        with(binding) {
            TextStyler(context.resources).apply { applyStyle(zalsaZoContainer) }
            TextStyler(context.resources).apply { applyStyle(betInfoTitle) }
            betInfoTitle.setStartDrawable(2131232603, 2131165447)

        }
    }

    override fun bind(binding: ItemBetGroupFooterBinding, item: BetGroupFooterUiState) {
        item.hasBottomDivider.let { showBottomDivider ->
            applyDividers(
                showTopDivider = false,
                showBottomDivider = showBottomDivider,
                false
            )
        }

        // The owner-first constructor selects the mode that passes the whole item to
        // onFooterClick.
        itemView.setOnClickListener(
            ItemClickListener(
                this,
                item
            )
        )

        binding.apply {
            betInfoTitle.text = item.title
            betInfoDescription.text = item.description

            betDescriptionContainer.isGone = item.isDescriptionVisible.not()

            zalsaZoContainer.isGone = item.isZalsaZoVisible.not()
            // The item-first constructor selects the toggle mode, which calls onZalsaZoToggle only
            // for items with Zalsa Zo enabled.
            zalsaZoContainer.setOnClickListener(
                ItemClickListener(
                    item,
                    this@BetGroupFooterViewHolder)
            )
            val animationRes = item.zalsaZoAnimation
            // A null animation hides the icon. A non-null one shows it and keeps any running
            // animation in place.
            if (animationRes != null) {
                zalsaZoIconAnimation.show()
                // setAnimation is skipped while zalsaZoIconAnimation is animating.
                if (!zalsaZoIconAnimation.isAnimating) {
                    zalsaZoIconAnimation.setAnimation(animationRes)
                }
            } else {
                zalsaZoIconAnimation.hide()
            }
            zalsaZoLabel.text = item.zalsaZoLabel
            // The selector also stays selected while the description is visible, even when
            // isZalsaZoSelected is false.
            zalsaZoSelector.isSelected = item.isDescriptionVisible || item.isZalsaZoSelected
        }
    }
}
