/*
 * Turns bonus history input into list rows. toViewModelWrapper maps each bonus and each expired
 * promotion to a HistoryBonusesItem, appends the bonuses first and the promotions after them, and
 * sorts the combined list with HistoryBonusesItemSortComparator. The expansion state in
 * input.state, keyed by each bonus's positional id, decides whether details, terms and promotion
 * name are mapped, and sets the footer arrow rotation. buildItems takes the wrapper that
 * toViewModelWrapper returns and flattens its items into adapter rows with ids, adding spacing
 * rows around them. emptyState supplies translated texts for an empty history.
 */
package app.bonus.history

import android.text.SpannedString
import adapteritems.toAdapterItem
import adapter.toAdapterItem as toAdapterItemWrapper
import app.bonus.ui.BonusStateFooterUiModel
import app.bonus.ui.BonusStateFooterUiModelWrapper
import app.bonus.ui.BonusStateLabelUiModel
import app.bonus.ui.BonusStateUiModel
import app.bonus.ui.BonusTitleUiModel
import app.bonus.ui.ExpiredPromotionFooterUiModel
import bonuscardmapper.BonusStateFooterMapper
import bonuscardmapper.BonusStateMapper
import bonusstatus.mapByStatus
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.user.feature.bonus.v3.history.adapter.model.HistoryBonusesViewType
import comparators.HistoryBonusesItemSortComparator
import conditions.AsyncUtils.runIf as computeIf
import emptystate.EmptyStateModel
import historymodel.BonusItemInput
import historymodel.HistoryBonusesInput
import historymodel.HistoryBonusesItem
import historymodel.HistoryBonusesViewModelWrapper
import identifiers.calculateChildId
import listitems.addWithId
import localization.LocalizationManager
import mapper.BaseMapper
import org.joda.time.DateTime
import emptystate.EmptyStateUiModel

/**
 * localizationManager goes to BaseMapper, whose translate is used by emptyState;
 * historyBonusesMapper supplies the per-bonus sub-mappers, and expiredPromotionMapper supplies
 * those for expired promotions.
 */
class HistoryBonusesMapper internal constructor(
    localizationManager: LocalizationManager,
    private val historyBonusesMapper: app.bonus.history.HistoryBonusesItemMapper,
    private val expiredPromotionMapper: ExpiredPromotionMappers,
) : BaseMapper<HistoryBonusesInput, HistoryBonusesViewModelWrapper>(localizationManager) {

    /**
     * Because both groups are added to one list before sorting, the final order comes from the
     * comparator alone. sortedWith is stable, so items the comparator ranks equal keep the
     * bonuses-before-promotions order.
     */
    override fun toViewModelWrapper(input: HistoryBonusesInput): HistoryBonusesViewModelWrapper {
        val stateInput = input.state

        val historyBonusesItems = mutableListOf<HistoryBonusesItem>()

        val bonuses = input.bonuses.mapIndexed { index, bonus ->
            val bonusId = calculateChildId(BONUS_ID_SUFFIX, index)
            val config = input.config

            val itemInput = BonusItemInput(
                bonusId = bonusId,
                bonus = bonus,
                config = config,
                state = stateInput,
                userId = input.userId,
            )

            val bonusStateMapper = historyBonusesMapper.bonusStateMapper
            // Every mapByStatus call here passes its lambdas in the order active, finished,
            // expired.
            val stateTitle: CharSequence = mapByStatus(
                bonus,
                { bonusStateMapper.activeTitle() },
                { bonusStateMapper.finishedTitle() },
                { bonusStateMapper.expiredTitle() },
            )
            // The header's stateBgColor is filled with this icon attribute.
            val stateIcon: Int = mapByStatus(
                bonus,
                { BonusStateMapper.ACTIVE_ICON_ATTR },
                { BonusStateMapper.FINISHED_ICON_ATTR },
                { BonusStateMapper.EXPIRED_ICON_ATTR },
            )
            val stateDescription: CharSequence = mapByStatus(
                bonus,
                { BonusStateMapper.activeDescription(bonus) },
                { BonusStateMapper.finishedDescription(bonus) },
                { BonusStateMapper.expiredDescription(bonus) },
            )
            val header = BonusStateUiModel(stateTag = stateTitle, stateBgColor = stateIcon, date = stateDescription)

            // A missing bonus title becomes an empty string rather than null.
            val title = BonusTitleUiModel(bonus.title ?: "")

            // Details, terms and promotion name are only shown for an expanded bonus
            val details = computeIf(
                { historyBonusesMapper.mapDetails(itemInput) },
                stateInput.isExpanded(bonusId),
            )
            val termsAndConditions = computeIf(
                { historyBonusesMapper.mapTermsAndConditions(itemInput) },
                stateInput.isExpanded(bonusId),
            )
            // Unlike details and terms, this also needs a non-null bonus.promotionName, so an
            // expanded bonus without one gets no promotion name section.
            val promotionName = computeIf(
                { historyBonusesMapper.mapPromotionName(itemInput) },
                stateInput.isExpanded(bonusId) && bonus.promotionName != null,
            )

            val stateLabelMapper = historyBonusesMapper.bonusStateLabelMapper
            // Only the active label depends on config and the bonus. The finished and expired
            // labels take no arguments.
            val stateLabelText: SpannedString = mapByStatus(
                bonus,
                { stateLabelMapper.activeLabel(config, bonus) },
                { stateLabelMapper.finishedLabel() },
                { stateLabelMapper.expiredLabel() },
            )
            val stateLabel = BonusStateLabelUiModel(stateLabelText)

            val footerMapper = historyBonusesMapper.bonusStateFooterMapper
            val footerIcon: Int = mapByStatus(
                bonus,
                { BonusStateFooterMapper.ACTIVE_ICON_ATTR },
                { BonusStateFooterMapper.FINISHED_ICON_ATTR },
                { BonusStateFooterMapper.EXPIRED_ICON_ATTR },
            )
            val footerText: SpannedString = mapByStatus(
                bonus,
                { footerMapper.activeText() },
                { footerMapper.finishedText() },
                { footerMapper.expiredText() },
            )
            // Every bonus gets the same translated action text.
            val actionDetails = footerMapper.translateString("martech.hub.card.action_details")
            // The wrapper carries both the positional bonusId and the bonus's own id. The arrow is
            // rotated 180 when expanded and 0 otherwise.
            val footerButton = BonusStateFooterUiModelWrapper(
                footerIcon,
                bonusId,
                BonusStateFooterUiModel(footerText, actionDetails),
                stateInput.isExpanded(bonusId),
                // Rotation of the expand arrow
                if (stateInput.isExpanded(bonusId)) 180f else 0f,
                input.userId,
                bonus.id,
            )

            HistoryBonusesItem(
                header = header,
                title = title,
                stateLabel = stateLabel,
                details = details,
                termsAndConditions = termsAndConditions,
                promotionName = promotionName,
                footerButton = footerButton,
            )
        }
        historyBonusesItems.addAll(bonuses)

        // The index is ignored. Expired promotions get no positional id and no expansion state, so
        // they never produce details, terms or a footer button.
        val expiredPromotions = input.expiredPromotions.mapIndexed { _, ppPromotion ->
            val stateMapper = expiredPromotionMapper.expiredPromotionStateMapper
            val stateTag = stateMapper.translate("martech.history.tag_promo-expired")
            val expiresAt = ppPromotion.expiresAt
            // With an expiry, the pattern "dd.MM.yyyy." and a DateTime built from its millis go to
            // T_2.O1. Without one, the translated "does not expire" text is shown instead.
            val expiry: CharSequence = if (expiresAt != null) {
                T_2.O1("dd.MM.yyyy.", DateTime(expiresAt.millis))
            } else {
                stateMapper.translate("martech.hub.card.does_not_expire")
            }
            // The background attribute is a fixed value here and does not vary by promotion.
            val header = BonusStateUiModel(stateTag = stateTag, stateBgColor = 2130970852, date = expiry)

            val title = BonusTitleUiModel(ppPromotion.name)

            val stateLabel = BonusStateLabelUiModel(
                expiredPromotionMapper.translate("martech.history.flavor_promo-expired"),
            )

            val footerMapper = expiredPromotionMapper.expiredPromotionFooterMapper
            val expiredPromotionFooter = ExpiredPromotionFooterUiModel(
                promotionStateText = footerMapper.translate("martech.history.status_promo-expired"),
            )

            // Only header, title, stateLabel and expiredPromotionFooter are set. The remaining
            // sections are left to HistoryBonusesItem's defaults.
            HistoryBonusesItem(
                header = header,
                title = title,
                stateLabel = stateLabel,
                expiredPromotionFooter = expiredPromotionFooter,
            )
        }
        historyBonusesItems.addAll(expiredPromotions)

        val sortedItems = historyBonusesItems
            .sortedWith(HistoryBonusesItemSortComparator())

        return HistoryBonusesViewModelWrapper(items = sortedItems)
    }

    /**
     * Rows are emitted per item in sorted order: header, title and state label, then each optional
     * section that is non-null, then a bottom margin. The top margin is added only before the
     * first item, so an empty list yields no rows at all.
     */
    override fun buildItems(viewModelWrapper: HistoryBonusesViewModelWrapper): List<Any> {
        val items = mutableListOf<Any>()

        viewModelWrapper.items.forEachIndexed { index, historyBonusesItem ->
            if (index == 0) {
                items.add(
                    CommonAdapterItemType.SPACE_12.toAdapterItem(id = "historyBonusesTopMargin")
                )
            }

            // Row ids are built from a prefix and the item's index in the sorted list, not from
            // the bonus id.
            addWithId(
                "bonusStateHeader",
                index,
                HistoryBonusesViewType.STATE_HEADER.toAdapterItemWrapper(historyBonusesItem.header),
                items,
            )

            addWithId(
                "bonusTitle",
                index,
                HistoryBonusesViewType.TITLE.toAdapterItemWrapper(historyBonusesItem.title),
                items,
            )

            addWithId(
                "bonusStateLabel",
                index,
                HistoryBonusesViewType.STATE_LABEL.toAdapterItemWrapper(historyBonusesItem.stateLabel),
                items,
            )

            // Detail rows use a prefix that embeds the item index, with the detail's own position
            // as the index. For example, item 2's first detail gets prefix "bonusDetails2_" and
            // index 0, so details of different items cannot share an id.
            historyBonusesItem.details?.forEachIndexed { itemIndex, historyDetails ->
                addWithId(
                    "bonusDetails${index}_",
                    itemIndex,
                    HistoryBonusesViewType.HISTORY_DETAILS.toAdapterItemWrapper(historyDetails),
                    items,
                )
            }

            historyBonusesItem.termsAndConditions?.let {
                addWithId(
                    "bonusTermsAndConditions",
                    index,
                    HistoryBonusesViewType.HISTORY_TERMS_AND_CONDITIONS.toAdapterItemWrapper(it),
                    items,
                )
            }

            historyBonusesItem.promotionName?.let {
                addWithId(
                    "bonusPromotionName",
                    index,
                    HistoryBonusesViewType.PROMOTION_NAME.toAdapterItemWrapper(it),
                    items,
                )
            }

            historyBonusesItem.footerButton?.let {
                addWithId(
                    "bonusStateFooter",
                    index,
                    HistoryBonusesViewType.STATE_FOOTER.toAdapterItemWrapper(it),
                    items,
                )
            }

            historyBonusesItem.expiredPromotionFooter?.let {
                addWithId(
                    "expiredPromotionFooter",
                    index,
                    HistoryBonusesViewType.EXPIRED_PROMOTION_FOOTER.toAdapterItemWrapper(it),
                    items,
                )
            }

            // Each bottom margin includes the item index in its id, for example
            // "historyBonusesBottomMargin0", so the spacing rows stay distinct.
            items.add(
                CommonAdapterItemType.SPACE_12.toAdapterItem(id = "historyBonusesBottomMargin$index")
            )
        }

        return items
    }

    /**
     * The input is not consulted; the title and action text are always the same translations.
     */
    override fun emptyState(input: HistoryBonusesInput): EmptyStateUiModel {
        return EmptyStateModel(
            title = translate("martech.hub.empty_history"),
            actionText = translate("martech.hub.button.view_offers"),
        )
    }

    companion object {
        /**
         * Passed with the bonus's list position to calculateChildId to form each bonus's id.
         */
        const val BONUS_ID_SUFFIX = "bonus"
    }
}
