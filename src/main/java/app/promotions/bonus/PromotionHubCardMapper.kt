/*
 * Builds the reward card model for a promotion: the bonus-type icon, a fixed localized
 * announcement prefix, a friendly name, a bonus value and a list of restriction lines.
 * config.useBonusDetails picks the data source. When it is true, the name, value and restrictions
 * come from the promotion's Bonus2 object, with restrictions produced by BonusRestrictionsMapper.
 * When it is false, the bonus-value-string eligibility gives the name and the other bonus
 * eligibilities become restriction lines. mapReward only delegates to mapHubCard.
 */
package app.promotions.bonus

import android.text.SpannableStringBuilder
import android.text.SpannedString
import app.bonus.ui.BonusRestriction
import extensions.invokeIf
import app.bonus.mapper.BonusRestrictionsMapper
import app.bonus.models.Bonus2
import app.bonus.models.BonusEligibilityModel
import app.bonus.ui.BonusRestrictionsMapperInputModel
import app.bonus.ui2.getParsedString
import localization.LocalizationManager
import mapper.BaseMapper3
import app.promotion.model.Promotion
import app.promotion.ui.PromotionBonusIconMapperInputModel
import app.promotion.ui.PromotionRewardMapperInputModel
import app.promotion.ui.PromotionRewardUiModel
import resources.ResourceProvider
import app.util2.isValidAmount
import app.util2.normalizeAmount
import com.norrivia.user.data.bonus.v3.domain.model.ICoreBonusEligibilities.PROMO_BONUS_VALUE_STRING
import com.norrivia.user.data.promotions.domain.model.Promotion.BonusType

class PromotionHubCardMapper(
    localizationManager: LocalizationManager,
    private val resProvider: ResourceProvider,
    private val promotionBonusIconMapper: BonusIconMapper,
    private val bonusRestrictionsMapper: BonusRestrictionsMapper,
    private val bonusNameMapper: BonusLabelMapper
) : BaseMapper3(localizationManager) {

    /**
     * The icon and prefix are the same for both sources. The name, value and restrictions each
     * branch on useBonusDetails separately, so all three should read from the same source.
     */
    fun mapHubCard(input: PromotionRewardMapperInputModel): PromotionRewardUiModel {
        val promotion: Promotion = input.promotion
        val bonusType: BonusType = promotion.bonusType
        val icon: Int =
            promotionBonusIconMapper.mapIconRes(PromotionBonusIconMapperInputModel(bonusType)).iconRes
        val prefix: SpannableStringBuilder = localize("martech.hub.card.reward")
        // With bonus details on, the name is the bonus displayName. Otherwise it is the text of
        // the first eligibility keyed PROMO_BONUS_VALUE_STRING. orEmpty turns a missing bonus, a
        // missing list or no match into an empty string.
        val bonusValueString: String = if (input.config.useBonusDetails) {
            promotion.bonus?.displayName
        } else {
            promotion.bonusEligibilities
                ?.find { eligibility: BonusEligibilityModel ->
                    eligibility.key == PROMO_BONUS_VALUE_STRING.value
                }
                ?.text
        }.orEmpty()
        // invokeIf gets useBonusDetails as its condition. The lambda reads only promotion.bonus
        // and yields an empty string when the bonus is null.
        val bonusValue =
            invokeIf({
                promotion.bonus?.let { bonus: Bonus2 -> bonus.getBonusValue().toString() }.orEmpty()
            }, input.config.useBonusDetails)

        val bonusRestrictions: List<CharSequence> =
            if (input.config.useBonusDetails) {
                // Each row from BonusRestrictionsMapper, built with isFromPromotionRewards set to
                // true, adds its label to the list in order. The map is used only for the add side
                // effect. A null bonus gives an empty list.
                promotion.bonus?.let { bonus: Bonus2 ->
                    buildList<CharSequence> {
                        bonusRestrictionsMapper.mapItems(
                            input = BonusRestrictionsMapperInputModel(
                                bonus = bonus,
                                config = input.config,
                                isFromPromotionRewards = true
                            )
                        )
                            .map {
                                add(it.label)
                            }
                    }
                }
                    .orEmpty()
            } else {
                // The value-string entry is filtered out because it is already shown as the
                // friendly name. Each remaining text is parsed with the same font resource id the
                // eligibility mapper uses.
                promotion.bonusEligibilities
                    ?.filter { eligibility: BonusEligibilityModel ->
                        eligibility.key != PROMO_BONUS_VALUE_STRING.value
                    }
                    ?.map { eligibility: BonusEligibilityModel ->
                        getParsedString(
                            inputText = eligibility.text,
                            resProvider = resProvider,
                            fontRes = 2131166337
                        )
                    }
                    .orEmpty()
            }

        // Each restriction is copied into an immutable SpannedString with showInfoIcon set to
        // false, so no card row shows the info icon.
        return PromotionRewardUiModel(
            bonusIcon = icon,
            promotionRewardAnnouncement = prefix,
            bonusFriendlyName = bonusValueString,
            bonusValue = bonusValue,
            bonusRestrictions = bonusRestrictions.map { BonusRestriction(SpannedString(it), showInfoIcon = false) }
        )
    }

    /** [mapHubCard], under the name the promotion card's reward step calls it by. */
    fun mapReward(input: PromotionRewardMapperInputModel): PromotionRewardUiModel = mapHubCard(input)

    /**
     * getBonusValue serves the value lambda in mapHubCard. The chosen amount is a normalized
     * Double that the caller turns into text with toString, so a whole amount such as 10.0 is
     * shown as "10.0".
     */
    companion object {
        // Uses the bonus value when it is a valid amount, otherwise the fallback value.
        @JvmStatic
        private fun Bonus2.getBonusValue(): Double =
            (if (bonusValue != null && bonusValue.isValidAmount()) bonusValue else fallbackBonusValue)
                .normalizeAmount()
    }
}
