/*
 * Binds EventCardData to the event list header row and forwards taps to an
 * EventListActionListener. init runs once per holder: it puts a bounded ripple on the whole row
 * and a borderless one on the favorite icon, both tinted from the same theme attribute, and gives
 * the see-all label its end drawable. bind sets each child's visibility from the item's nullable
 * and boolean fields. It then attaches ViewClickListener instances, type 0 for the row and type 1
 * for the favorite icon.
 */
package eventcard.ui

import viewholder.BaseViewHolder
import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.core.view.isVisible
import inflation.inflateWith
import databinding.ItemEventListHeaderBinding
import offer.event.ui.EventCardData
import eventlist.EventListActionListener
import imageutils.setImageResourceDrawable as setImageAttr
import ripple.RippleDrawableBuilder
import textutils.setEndDrawable
import texts.setTextOrGone
import theme.getThemeColor as resolveColorAttr
import app.core.color.resolveColor as color
import viewext.loadDrawable
import extensions.makeInvisible

class EventListHeaderViewHolder(
    parent: ViewGroup,
    val actionListener: EventListActionListener
) : BaseViewHolder<ItemEventListHeaderBinding, EventCardData>(parent.inflateWith(EventListHeaderInflater)!!) {

    init {
        RippleDrawableBuilder(context.resources).also {
            it.rippleColor = ColorStateList.valueOf(resolveColorAttr(2130970844, context))
        }.applyTo(itemView)

        RippleDrawableBuilder(context.resources).also {
            it.rippleColor = ColorStateList.valueOf(resolveColorAttr(2130970844, context))
            it.makeBorderless()
        }.applyTo(binding.headerFavoriteIconView)

        binding.headerSeeAllLabel.setEndDrawable(2131232360, 2131165447)
    }

    override fun ItemEventListHeaderBinding.bind(item: EventCardData) {
        flagView.setStatusLabelData(item.flag)
        headerPromotionIconView.apply {
            isVisible = item.promotionIcon != null
            setImageAttr(item.promotionIcon)
        }
        headerHotIconView.isVisible = item.isHot
        // Reads the visibility just set on the hot and promotion icons and whatever
        // setStatusLabelData left on flagView, so it must stay after those updates.
        iconContainer.isVisible =
            flagView.isVisible || headerHotIconView.isVisible || headerPromotionIconView.isVisible

        headerTitleView.text = item.title
        headerSeeAllLabel.text = item.seeAllLabel
        headerSeeAllLabel.isVisible = item.seeAllLabel != null

        specialIndicator.isVisible = item.isSpecial
        liveIndicator.isVisible = item.isLive

        beltaTixIndicator.setTextOrGone(item.beltaTixText)

        headerFavoriteIconView.apply {
            // A null isFavorite hides the icon and leaves its drawable as it was.
            item.isFavorite?.let { isFavorite ->
                if (isFavorite) {
                    setImageAttr(2130970071)
                } else {
                    setImageDrawable(
                        loadDrawable(2131232794)
                            ?.apply { setTint(color(2130970882)) }
                    )
                }
            }
            isVisible = item.isFavorite != null
        }

        item.clickData?.let {
            // Reset to visible because a recycled holder may have been hidden by an earlier item
            // without clickData.
            itemView.isVisible = true
            itemView.setOnClickListener(ViewClickListener(this@EventListHeaderViewHolder, item, 0))
        } ?: run {
            itemView.makeInvisible()
        }
        headerFavoriteIconView.setOnClickListener(ViewClickListener(this@EventListHeaderViewHolder, item, 1))
    }
}
