/*
 * Row holder for the notification favourites list, serving two row shapes chosen by type. The
 * constructor inflates the team layout when type is 1 and the info layout otherwise. The init
 * block then styles the inflated view, and bind fills it from a view model whose class must match
 * that row. Team rows send taps on the row and on the indicator icon to
 * NotificationItemClickListener with codes 0 and 1. Info rows forward taps to the listener's
 * onInfoActionClick.
 */
package tg

import D.inflateWith
import androidx.viewbinding.ViewBinding
import adapter.BaseViewHolder
import Sf.ItemNotificationFavoriteTeamBinding
import Sf.ItemNotificationFavoritesInfoBinding
import Si.setImageResOrClear
import Vd.ViewTintHelper
import android.content.res.ColorStateList
import android.view.ViewGroup
import app.bonus.ui2.getTintedDrawable
import app.bonus.ui2.resolveColor
import sg.NotificationActionListener
import vg.NotificationFavoritesInfoViewModel
import vg.NotificationFavoriteTeamViewModel

class NotificationFavouriteViewHolder(
    parent: ViewGroup,
    val actionListener: NotificationActionListener,
    val type: Int
) : BaseViewHolder(
    // Type 1 shows a favourite team row, any other type the favourites info row
    if (type != 1) {
        parent.inflateWith(ItemNotificationFavoritesInfoInflater)
    } else {
        parent.inflateWith(ItemNotificationFavoriteTeamInflater)
    }
) {
    // For type 0 the binding and model are cast to the info classes; every other type is cast to
    // the team binding and NotificationFavoriteTeamViewModel, so a model of the wrong class fails
    // with ClassCastException.
    override fun bind(bindingBase: ViewBinding, viewModelBase: Any) {
        when (type) {
            0 -> {
                (bindingBase as ItemNotificationFavoritesInfoBinding).apply {
                    viewModelBase as NotificationFavoritesInfoViewModel
                    tvDescriptionTitle.text = viewModelBase.title
                    tvDescription.text = viewModelBase.subtitle
                }
            }
            else -> {
                (bindingBase as ItemNotificationFavoriteTeamBinding).apply {
                    viewModelBase as NotificationFavoriteTeamViewModel
                    setupRoundedCorners(
                        topRadiusInDp = viewModelBase.roundedCornerRadiusTopInDp,
                        bottomRadiusInDp = viewModelBase.roundedCornerRadiusBottomInDp,
                        animate = true
                    )

                    // Code 0 makes a tap anywhere on the row open team details.
                    itemView.setOnClickListener(NotificationItemClickListener(this@NotificationFavouriteViewHolder, viewModelBase, 0))

                    infoIconView.setImageResOrClear(viewModelBase.imageUrl)
                    tvTeamName.text = viewModelBase.title

                    // Code 1 makes a tap on the indicator icon toggle notifications for this team
                    // instead.
                    notificationIndicatorView.setOnClickListener(NotificationItemClickListener(this@NotificationFavouriteViewHolder, viewModelBase, 1))
                    notificationIndicatorView.run {
                        val holderContext = this@NotificationFavouriteViewHolder.context
                        setImageDrawable(holderContext.getTintedDrawable(viewModelBase.iconId))
                        // A null iconTintColor sets imageTintList to null, so the drawable is
                        // shown without this tint.
                        imageTintList = viewModelBase.iconTintColor?.let { colorId ->
                            ColorStateList.valueOf(resolveColor(colorId, holderContext))
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Equals the type that bind treats as the info row.
         */
        const val DEFAULT_VALUE = 0
    }

    // Runs after the BaseViewHolder constructor has received the inflated binding, so itemView and
    // binding already exist here.
    init {
        val res = context.resources

        if (type != 1) {
            val tintHelper = ViewTintHelper(res)
            // The info row is tinted with a colour resolved through resolveColor from a fixed
            // resource value, and then the whole row forwards taps to onInfoActionClick.
            tintHelper.tintList = ColorStateList.valueOf(resolveColor(2130970844, context))
            tintHelper.apply(itemView)
            itemView.setOnClickListener { actionListener.onInfoActionClick() }
        } else {
            val tintHelper = ViewTintHelper(res)
            tintHelper.setDefault()
            // Team rows only get default tinting on the indicator icon here; their click listeners
            // are set for each item in bind.
            tintHelper.apply((binding as ItemNotificationFavoriteTeamBinding).notificationIndicatorView)
        }
    }
}
