/*
 * Recycler adapter for available promotions that turns each AvailablePromotionsViewType into its
 * view holder and hands each holder the click callbacks it needs. Every enum entry is passed to
 * BaseAdapter as a supported view type. The callbacks come in through the constructor, are kept in
 * private fields, and are read only when holders are created. Some holders get no callbacks and
 * only inflate into the parent.
 */
package promotions.available.adapter

import account.promotions.adapter.PromotionHeaderBindingInflater
import account.promotions.adapter.PromotionHeaderBoundViewHolder
import account.promotions.adapter.PromotionHeaderViewHolder
import account.promotions.adapter.StaticPromotionViewHolder
import account.promotions.adapter.WelcomeOfferBonusHeadingBindingInflater
import account.promotions.adapter.WelcomeOfferBonusHeadingViewHolder
import account.promotions.adapter.WelcomeOfferBonusUsageViewHolder
import account.promotions.adapter.WelcomeOfferChooseBonusViewHolder
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseAdapter
import app.adapter.BaseViewHolder
import app.bonus.ui.IntrinsicCallbacks
import app.promotion.ui.PromotionFooterViewHolder
import app.callbacks.PromotionButtonClickListener
import app.callbacks.PromotionClickListener
import app.extensions.inflate
import app.guestbanner.GuestBannerViewHolder
import app.headerfilter.HeaderFilterDelegate
import app.bonus.ui.BonusRestrictionViewHolder
import app.promotion.ui.PromotionPlaceholderViewHolder
import app.ui.common.StaticLayoutViewHolder
import com.norrivia.user.feature.promotions.available.adapter.model.AvailablePromotionsViewType

/**
 * Adding a new enum entry needs a matching branch in createViewHolder, because that when is used
 * as an expression with no else branch.
 */
class AvailablePromotionsAdapter(
    onHeaderFilterClick: (Any) -> Unit,
    onAvailablePromotionHeaderDetailsClickListener: PromotionClickListener,
    onPromotionFooterDetailsClickListener: PromotionClickListener,
    onWelcomeOfferPromotionFooterDetailsClickListener: (Any, Any) -> Unit,
    onInfoIconClickListener: (Any) -> Unit,
    onRestrictionClickListener: PromotionClickListener,
    onButtonClickListener: PromotionButtonClickListener,
    onChooseBonusButtonClickListener: () -> Unit,
    onStaticPromotionClick: (Any) -> Unit,
    onGuestBannerClick: () -> Unit,
    onBonusUsageClickListener: (Any) -> Unit,
) : BaseAdapter<AvailablePromotionsViewType>(*AvailablePromotionsViewType.entries.toTypedArray()) {

    /**
     * These fields keep the constructor callbacks under shorter names, and createViewHolder reads
     * only these.
     */
    private val onHeaderFilterClick: (Any) -> Unit = onHeaderFilterClick
    private val onAvailablePromotionHeaderDetailsClick: PromotionClickListener =
        onAvailablePromotionHeaderDetailsClickListener
    private val onPromotionFooterDetailsClick: PromotionClickListener = onPromotionFooterDetailsClickListener
    private val onWelcomeOfferFooterDetailsClick: (Any, Any) -> Unit =
        onWelcomeOfferPromotionFooterDetailsClickListener
    private val onInfoIconClick: (Any) -> Unit = onInfoIconClickListener
    private val onRestrictionClick: PromotionClickListener = onRestrictionClickListener
    private val onButtonClick: PromotionButtonClickListener = onButtonClickListener
    private val onChooseBonusButtonClick: () -> Unit = onChooseBonusButtonClickListener
    private val onStaticPromotionClick: (Any) -> Unit = onStaticPromotionClick
    private val onGuestBannerClick: () -> Unit = onGuestBannerClick
    private val onBonusUsageClick: (Any) -> Unit = onBonusUsageClickListener

    /**
     * The filter delegate receives this forwarding lambda, which passes each filter straight to
     * onHeaderFilterClick.
     */
    private val headerFilterClickListener: (Any) -> Unit = { filter -> this.onHeaderFilterClick(filter) }

    /**
     * Picks the holder purely from viewType. Because the when has no else branch, the compiler
     * requires every enum entry to be handled.
     */
    override fun createViewHolder(
        parent: ViewGroup,
        viewType: AvailablePromotionsViewType,
    ): RecyclerView.ViewHolder = when (viewType) {
        AvailablePromotionsViewType.HEADER_FILTER -> HeaderFilterDelegate(
            parent,
            headerFilterClickListener,
        )
        // HEADER and PROMOTION_HEADER both build a PromotionHeaderViewHolder with the same
        // header-details listener.
        AvailablePromotionsViewType.HEADER -> PromotionHeaderViewHolder(
            parent,
            onAvailablePromotionHeaderDetailsClick
        )
        // Placeholder rows take no callbacks.
        AvailablePromotionsViewType.PROMOTION_PLACEHOLDER -> PromotionPlaceholderViewHolder(parent)
        // Footer rows get both the details listener and the button listener.
        AvailablePromotionsViewType.PROMOTION_FOOTER -> PromotionFooterViewHolder(
            parent,
            onPromotionFooterDetailsClick,
            onButtonClick
        )
        // Restriction rows report info icon taps and restriction taps through separate callbacks.
        AvailablePromotionsViewType.BONUS_RESTRICTION -> BonusRestrictionViewHolder(
            parent,
            onInfoIconClick,
            onRestrictionClick
        )
        // Divider and spacer rows are static layouts with no click handling.
        AvailablePromotionsViewType.DIVIDER -> StaticLayoutViewHolder(parent, 2131559101, 2)
        AvailablePromotionsViewType.SPACER -> StaticLayoutViewHolder(parent, 2131559098, 3)
        AvailablePromotionsViewType.PROMOTION_HEADER -> PromotionHeaderViewHolder(
            parent,
            onAvailablePromotionHeaderDetailsClick
        )
        // The welcome offer footer gets the two-argument details callback and the choose-bonus
        // callback.
        AvailablePromotionsViewType.WELCOME_OFFER_PROMOTION_FOOTER ->
            WelcomeOfferChooseBonusViewHolder(
                parent,
                onWelcomeOfferFooterDetailsClick,
                onChooseBonusButtonClick,
            )
        // Built from the parent alone, with no callbacks.
        AvailablePromotionsViewType.INTRINSIC_CALLBACKS -> IntrinsicCallbacks(
            parent
        )

        AvailablePromotionsViewType.GUEST_BANNER -> GuestBannerViewHolder(
            parent,
            onGuestBannerClick,
        )
        AvailablePromotionsViewType.STATIC_PROMOTION -> StaticPromotionViewHolder(
            parent,
            onStaticPromotionClick,
        )
        // Bonus usage rows forward their clicks to onBonusUsageClick.
        AvailablePromotionsViewType.WELCOME_OFFER_BONUS_USAGE ->
            WelcomeOfferBonusUsageViewHolder(parent, onBonusUsageClick)
        // This branch and PROMOTION_HEADER_2 inflate a binding before building the holder. The !!
        // throws NullPointerException if inflate returns null. Neither holder is given a callback.
        AvailablePromotionsViewType.WELCOME_OFFER_BONUS_HEADING -> WelcomeOfferBonusHeadingViewHolder(
            parent.inflate(WelcomeOfferBonusHeadingBindingInflater)!!,
        )

        AvailablePromotionsViewType.PROMOTION_HEADER_2 -> PromotionHeaderBoundViewHolder(
            parent.inflate(PromotionHeaderBindingInflater)!!,
        )
    }
}
