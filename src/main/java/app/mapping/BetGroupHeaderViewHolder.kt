/*
 * Renders a bet group header with a title, an optional indicator label, a favorite icon and a
 * collapse icon. Each bind resets dividers, visibility, listeners and icons from the item, because
 * the holder is reused. Header clicks are wired only for collapsible items. The favorite icon gets
 * its own ActionClickListener.
 */
package app.mapping

import android.view.ViewGroup
import androidx.core.view.isGone
import clicklisteners.ActionClickListener
import databinding.ItemBetGroupHeaderBinding
import extensions.setTextOrGone
import extensions.takeIfTrue
import imageutils.setImageResourceDrawable
import app.core.binding.inflateBinding as inflateWith
import styling.TextStyler
import betgroup.BetGroupHeaderUiState
import viewholders.BaseViewHolder
import app.util.resolveColor
import viewutils.resolveDrawableCompat

class BetGroupHeaderViewHolder(
    parent: ViewGroup,
    val onHeaderClick: (BetGroupHeaderUiState) -> Unit,
    val onFavoriteClick: (BetGroupHeaderUiState) -> Unit
) : BaseViewHolder<ItemBetGroupHeaderBinding, BetGroupHeaderUiState>(parent.inflateWith(BetGroupHeaderInflater)) {

    init {
        with(binding) {
            TextStyler(context.resources).apply {
                applyDefaults()
                applyStyle(headerFavoriteIconView)
            }
        }
    }

    override fun bind(binding: ItemBetGroupHeaderBinding, item: BetGroupHeaderUiState) {
        // A top divider is always drawn. The bottom one shows only while the group is not
        // expanded.
        applyDividers(
            showTopDivider = true,
            showBottomDivider = item.isExpanded.not(),
            true
        )

        binding.apply {
            headerCollapseIcon.isGone = item.isCollapsible.not()

            // When takeIfTrue returns null, setOnClickListener(null) clears any listener left by a
            // previous item bound to this holder.
            val headerClick = HeaderFunctionProvider(this@BetGroupHeaderViewHolder, 0, item)
                .takeIfTrue(item.isCollapsible)
            itemView.setOnClickListener(
                if (headerClick != null) FunctionClickListener(0, headerClick) else null
            )

            headerFavoriteIconView.run {
                setOnClickListener(ActionClickListener(this@BetGroupHeaderViewHolder, 8, item))
                isGone = item.isFavoriteVisible.not()
            }

            headerTitle.text = item.name

            beltaTixIndicator.setTextOrGone(item.beltaTixLabel)

            // A favorite uses the resource directly. Otherwise the drawable is resolved and tinted
            // before it is set, and a null drawable skips the tint.
            when {
                item.isFavorite -> headerFavoriteIconView.setImageResourceDrawable(2130970071)
                else -> {
                    val drawable = headerFavoriteIconView.resolveDrawableCompat(2131232794)
                    drawable?.setTint(headerFavoriteIconView.resolveColor(2130970882))
                    headerFavoriteIconView.setImageDrawable(drawable)
                }
            }
            // The collapse icon's selected state follows isExpanded on every bind.
            headerCollapseIcon.isSelected = item.isExpanded
        }
    }
}
