/*
 * Builds the ordered list of restriction rows shown for a promotion. Rows come from four sources,
 * in this order: eligibility entries with a recognised key, qualification criteria sorted by key,
 * an expiry row and a terms row from termsUrl. At the end, the first row that carries a terms URL
 * is moved to the last position. Most labels are rich text parsed by getParsedString through the
 * ResourceProvider. The bet-eligibility icon comes from BonusIconMapper, and mapRestrictions only
 * delegates to mapEligibilityItems.
 */
package app.promotions.bonus

import app.bonus.ui.BonusRestrictionUiModel
import app.bonus.ui2.formatHoursEndDate
import app.bonus.ui2.getParsedString
import app.bonus.ui2.termsButtonText
import localization.LocalizationManager
import mapper.BaseMapper3
import app.promotion.model.Promotion
import app.promotion.model.PromotionEligibilityModel
import app.promotion.model.QualificationCriteria
import app.promotion.ui.PromotionBonusIconMapperInputModel
import app.promotion.ui.PromotionRestrictionsMapperInputModel
import resources.ResourceProvider
import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.user.data.promotions.domain.model.ICorePromotionEligibilities.PROMO_BET_ELIGIBILITY
import com.norrivia.user.data.promotions.domain.model.ICorePromotionEligibilities.PROMO_BET_TYPE
import com.norrivia.user.data.promotions.domain.model.ICorePromotionEligibilities.PROMO_MIN_DEPOSITS_NUMBER
import com.norrivia.user.data.promotions.domain.model.ICorePromotionEligibilities.PROMO_MIN_DEPOSIT_MAX_VALUE
import com.norrivia.user.data.promotions.domain.model.ICorePromotionEligibilities.PROMO_MIN_DEPOSIT_MIN_VALUE
import com.norrivia.user.data.promotions.domain.model.ICorePromotionEligibilities.PROMO_MIN_NET_LOSS
import com.norrivia.user.data.promotions.domain.model.ICorePromotionEligibilities.PROMO_MIN_NET_WIN
import com.norrivia.user.data.promotions.domain.model.ICorePromotionEligibilities.PROMO_MIN_ODD
import com.norrivia.user.data.promotions.domain.model.ICorePromotionEligibilities.PROMO_MIN_WAGERING_VALUE
import com.norrivia.user.data.promotions.domain.model.ICorePromotionEligibilities.PROMO_NET_LOSS_TIME_FRAME
import com.norrivia.user.data.promotions.domain.model.ICorePromotionEligibilities.PROMO_NET_WIN_TIME_FRAME
import com.norrivia.user.data.promotions.domain.model.ICorePromotionEligibilities.PROMO_PAYMENT_METHOD
import com.norrivia.user.data.promotions.domain.model.ICorePromotionEligibilities.PROMO_TERMS
import com.norrivia.user.data.promotions.domain.model.ICorePromotionEligibilities.PROMO_WAGERING_TIME_FRAME
import com.norrivia.user.data.promotions.domain.model.Promotion.BonusType
import com.norrivia.user.data.promotions.domain.model.QualificationCriteria.CriteriaType
import org.joda.time.DateTime

/**
 * The LocalizationManager goes to the BaseMapper3 base, which exposes it as `localizationManager`
 * for termsButtonText and formatHoursEndDate. BonusIconMapper supplies the only icon that depends
 * on the bonus type.
 */
class PromotionEligibilityMapper(
    localizationManager: LocalizationManager,
    private val resProvider: ResourceProvider,
    private val promotionBonusIconMapper: BonusIconMapper
) : BaseMapper3(localizationManager) {


    /**
     * Returns a new mutable ArrayList each call. Rows are appended section by section, so the
     * order of the blocks below sets the display order, apart from the final terms move. Any
     * missing section (null list, null expiry, null termsUrl) is skipped without error.
     */
    fun mapEligibilityItems(input: PromotionRestrictionsMapperInputModel): ArrayList<BonusRestrictionUiModel> {
        val items = arrayListOf<BonusRestrictionUiModel>()
        val promotion: Promotion = input.promotion
        // A null eligibility list skips this section, and an empty list adds no rows. Entries keep
        // the order they arrive in.
        promotion.eligibilities?.let { eligibilities: List<PromotionEligibilityModel> ->
            val type: BonusType = promotion.bonusType
            val promotionId: String = promotion.promotionId
            // mapNotNull drops entries whose key matches no branch (the else returns null), so
            // unknown keys are left out silently. An entry whose key appears twice produces two
            // rows.
            items += eligibilities.mapNotNull { eligibility: PromotionEligibilityModel ->
                val key: String = eligibility.key
                val text: String = eligibility.text
                // Each branch compares the key with one constant's `value` string, and the first
                // equal one wins. Apart from the bet and terms cases, branches differ only in the
                // icon id. Every label is the entry's text parsed with the same font resource id.
                when {
                    // This is the only eligibility row whose icon depends on the promotion's bonus
                    // type. It reuses BonusIconMapper, so it shows the same icon as the
                    // promotion's bonus.
                    key == PROMO_BET_ELIGIBILITY.value ->
                        BonusRestrictionUiModel(
                            restrictionIcon = promotionBonusIconMapper.mapIconRes(
                                PromotionBonusIconMapperInputModel(
                                    bonusType = type
                                )
                            ).iconRes,
                            label = getParsedString(
                                inputText = text,
                                resProvider = resProvider,
                                fontRes = 2131166337
                            )
                        )

                    // The deposit-count, minimum-deposit, maximum-deposit and payment-method rows
                    // share one icon id, so they look the same apart from their text.
                    key == PROMO_MIN_DEPOSITS_NUMBER.value ->
                        BonusRestrictionUiModel(
                            restrictionIcon = 2131231767,
                            label = getParsedString(
                                inputText = text,
                                resProvider = resProvider,
                                fontRes = 2131166337
                            )
                        )

                    key == PROMO_MIN_DEPOSIT_MIN_VALUE.value ->
                        BonusRestrictionUiModel(
                            restrictionIcon = 2131231767,
                            label = getParsedString(
                                inputText = text,
                                resProvider = resProvider,
                                fontRes = 2131166337
                            )
                        )

                    key == PROMO_MIN_DEPOSIT_MAX_VALUE.value ->
                        BonusRestrictionUiModel(
                            restrictionIcon = 2131231767,
                            label = getParsedString(
                                inputText = text,
                                resProvider = resProvider,
                                fontRes = 2131166337
                            )
                        )

                    // The wagering-value row has an icon id used by no other row in this mapper.
                    key == PROMO_MIN_WAGERING_VALUE.value ->
                        BonusRestrictionUiModel(
                            restrictionIcon = 2131231764,
                            label = getParsedString(
                                inputText = text,
                                resProvider = resProvider,
                                fontRes = 2131166337
                            )
                        )

                    // The wagering, net-win and net-loss time-frame rows share one icon id. Their
                    // text is shown as given, and no date handling is done here.
                    key == PROMO_WAGERING_TIME_FRAME.value ->
                        BonusRestrictionUiModel(
                            restrictionIcon = 2131232770,
                            label = getParsedString(
                                inputText = text,
                                resProvider = resProvider,
                                fontRes = 2131166337
                            )
                        )

                    // Net win and net loss use two different icon ids that are close in value.
                    // Each appears only in its own branch.
                    key == PROMO_MIN_NET_WIN.value ->
                        BonusRestrictionUiModel(
                            restrictionIcon = 2131232569,
                            label = getParsedString(
                                inputText = text,
                                resProvider = resProvider,
                                fontRes = 2131166337
                            )
                        )

                    key == PROMO_NET_WIN_TIME_FRAME.value ->
                        BonusRestrictionUiModel(
                            restrictionIcon = 2131232770,
                            label = getParsedString(
                                inputText = text,
                                resProvider = resProvider,
                                fontRes = 2131166337
                            )
                        )

                    key == PROMO_MIN_NET_LOSS.value ->
                        BonusRestrictionUiModel(
                            restrictionIcon = 2131232568,
                            label = getParsedString(
                                inputText = text,
                                resProvider = resProvider,
                                fontRes = 2131166337
                            )
                        )

                    key == PROMO_NET_LOSS_TIME_FRAME.value ->
                        BonusRestrictionUiModel(
                            restrictionIcon = 2131232770,
                            label = getParsedString(
                                inputText = text,
                                resProvider = resProvider,
                                fontRes = 2131166337
                            )
                        )

                    key == PROMO_PAYMENT_METHOD.value ->
                        BonusRestrictionUiModel(
                            restrictionIcon = 2131231767,
                            label = getParsedString(
                                inputText = text,
                                resProvider = resProvider,
                                fontRes = 2131166337
                            )
                        )

                    // For terms, the entry's text is used as the URL, not as the label. The label
                    // is the shared terms button text, and the row opens in the BROWSER screen
                    // type. It carries userId and promotionId for analytics, and its non-null
                    // termsAndConditionsUrl makes it a candidate for the final move to the end.
                    key == PROMO_TERMS.value ->
                        BonusRestrictionUiModel(
                            restrictionIcon = 2131231820,
                            label = termsButtonText(localizationManager, resProvider),
                            actionIcon = 2131232360,
                            actionIconTint = 2130970873,
                            screenType = CoreUiScreenType.BROWSER,
                            termsAndConditionsUrl = text,
                            userId = input.userId,
                            analyticsPromotionId = promotionId
                        )

                    // The bet-type and minimum-odd rows each use an icon id seen nowhere else in
                    // this mapper.
                    key == PROMO_BET_TYPE.value ->
                        BonusRestrictionUiModel(
                            restrictionIcon = 2131231795,
                            label = getParsedString(
                                inputText = text,
                                resProvider = resProvider,
                                fontRes = 2131166337
                            )
                        )

                    key == PROMO_MIN_ODD.value ->
                        BonusRestrictionUiModel(
                            restrictionIcon = 2131231822,
                            label = getParsedString(
                                inputText = text,
                                resProvider = resProvider,
                                fontRes = 2131166337
                            )
                        )

                    else -> {
                        // Unrecognised keys map to null so that mapNotNull removes them.
                        null
                    }
                }
            }
        }
        // Criteria are sorted by key in ascending order into a new list; sortedBy is stable, so
        // equal keys keep their original order. The icon follows criteriaType through an
        // exhaustive `when`. The SPORTS_BOOK and GAMING ids are the same as the SPORT_WAGERING and
        // CASINO ids in BonusIconMapper.
        promotion.qualificationCriteria?.let { qualificationCriteria ->
            items += qualificationCriteria.sortedBy(QualificationCriteria::key).map { criteria ->
                BonusRestrictionUiModel(
                    restrictionIcon = when (criteria.criteriaType) {
                        CriteriaType.SPORTS_BOOK -> 2131232541
                        CriteriaType.GAMING -> 2131231928
                        CriteriaType.DEPOSIT -> 2131231766
                    },
                    label = getParsedString(
                        inputText = criteria.text,
                        resProvider = resProvider,
                        fontRes = 2131166337
                    )
                )
            }
        }

        // A single row is added when an expiry is present. expiresAt is wrapped in a Joda
        // DateTime, which formatHoursEndDate turns into the label.
        promotion.expiry?.let { expiry ->
            items += BonusRestrictionUiModel(
                restrictionIcon = 2131232769,
                label = formatHoursEndDate(localizationManager, resProvider, DateTime(expiry.expiresAt))
            )
        }
        // This terms row is built like the PROMO_TERMS one but without userId or
        // analyticsPromotionId. If a promotion has both a terms eligibility and a termsUrl, the
        // list holds two terms rows.
        promotion.termsUrl?.let { termsUrl ->
            items += BonusRestrictionUiModel(
                restrictionIcon = 2131231820,
                label = termsButtonText(localizationManager, resProvider),
                actionIcon = 2131232360,
                actionIconTint = 2130970873,
                screenType = CoreUiScreenType.BROWSER,
                termsAndConditionsUrl = termsUrl
            )
        }
        // Only the first row with a non-null URL is moved; `-=` removes its first equal occurrence
        // and `+=` appends it. For example, [bet, terms(eligibility), deposit, expiry, terms(url)]
        // becomes [bet, deposit, expiry, terms(url), terms(eligibility)]. With no terms row the
        // list is unchanged.
        items.find { it.termsAndConditionsUrl != null }?.let { termsItem: BonusRestrictionUiModel ->
            items -= termsItem
            items += termsItem
        }
        return items
    }

    /** [mapEligibilityItems], under the name the promotion card's restrictions step calls it by. */
    fun mapRestrictions(input: PromotionRestrictionsMapperInputModel): List<BonusRestrictionUiModel> =
        mapEligibilityItems(input)
}
