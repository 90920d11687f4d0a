/*
 * Builds the view holder for each bonus history row type, keyed by HistoryBonusesViewType. The two
 * click handlers from the constructor are stored in fields and passed only to the holders that use
 * them: the terms handler goes to the terms row and the details handler to the state footer. Some
 * holders receive a binding inflated into the parent, and others receive the parent itself.
 */
package history

import app.util.inflateWith
import app.actions.SwitchAction
import app.ui.callback.ActionButtonClickHandler
import app.ui.callback.ActionButtonClickHandler as CallbackDispatcher
import app.bonus.ui.BonusAdditionalInfoAdapterDelegate
import app.bonus.ui.BonusPromotionNameViewHolder
import app.bonus.ui.BonusStateFooterViewHolder
import app.bonus.ui.BonusStateLabelBindingInflater
import app.bonus.ui.BonusStateLabelViewHolder
import app.bonus.ui.BonusTermsAndConditionsViewHolder
import app.bonus.ui.BonusTitleBindingInflater
import app.bonus.ui.BonusTitleViewHolder
import app.bonus.ui.BonusInfoViewHolder
import app.bonus.ui.ExpiredPromotionFooterBindingInflater
import app.bonus.ui.ExpiredPromotionFooterViewHolder
import app.bonus.ui.ItemBonusStateHeaderBindingInflater
import adapter.BaseAdapter2
import adapter.ViewHolder
import android.view.ViewGroup
import com.norrivia.user.feature.bonus.v3.history.adapter.model.HistoryBonusesViewType

/**
 * Both constructor parameters are plain parameters, not properties, so the fields below keep them
 * for creating holders later.
 */
class HistoryBonusesAdapter( 
    onTermsAndConditionsClickListener: SwitchAction, 
    onDetailsClickListener: CallbackDispatcher, 
) : BaseAdapter2<HistoryBonusesViewType>(HistoryBonusesViewType.values()) { 

    private val detailsClickListener: ActionButtonClickHandler = onDetailsClickListener

    private val termsAndConditionsClickListener: SwitchAction = onTermsAndConditionsClickListener

    /**
     * The when is an expression with no else branch, so adding a HistoryBonusesViewType constant
     * fails to compile until it gets a branch here.
     */
    override fun createViewHolder(parent: ViewGroup, viewType: HistoryBonusesViewType): ViewHolder = when (viewType) {
        HistoryBonusesViewType.STATE_HEADER -> BonusAdditionalInfoAdapterDelegate(
            parent.inflateWith(ItemBonusStateHeaderBindingInflater)
        )

        HistoryBonusesViewType.TITLE -> BonusTitleViewHolder(parent.inflateWith(BonusTitleBindingInflater))
        HistoryBonusesViewType.HISTORY_DETAILS -> BonusInfoViewHolder(
            parent
        )

        HistoryBonusesViewType.HISTORY_TERMS_AND_CONDITIONS -> BonusTermsAndConditionsViewHolder(
            parent, termsAndConditionsClickListener
        )

        HistoryBonusesViewType.PROMOTION_NAME -> BonusPromotionNameViewHolder(parent)
        HistoryBonusesViewType.STATE_LABEL -> BonusStateLabelViewHolder(parent.inflateWith(BonusStateLabelBindingInflater))
        HistoryBonusesViewType.STATE_FOOTER -> BonusStateFooterViewHolder(
            parent, detailsClickListener
        )

        // Bottom padding is set once, when the holder is built; also still returns the holder
        // itself.
        HistoryBonusesViewType.EXPIRED_PROMOTION_FOOTER -> ExpiredPromotionFooterViewHolder(
            parent.inflateWith(ExpiredPromotionFooterBindingInflater)
        ).also { it.applyPadding(hasBottomPadding = true) }

    }
}
