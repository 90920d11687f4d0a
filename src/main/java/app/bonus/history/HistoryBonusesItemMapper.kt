package app.bonus.history

import android.text.SpannedString
import app.bonus.ui.BonusDetailsBreakdownUiModel
import app.bonus.ui.BonusPromotionNameUiModel
import app.terms.BonusTermsAndConditionsViewModel
import bonuscardmapper.BonusStateFooterMapper
import bonuscardmapper.BonusStateLabelMapper
import bonuscardmapper.BonusStateMapper
import com.launchdarkly.sdk.android.T_2
import historymodel.BonusItemInput
import localization.LocalizationManager
import mapper.BaseMapper3

/**
 * The parts of a bonus card of the bonus history: its state header, state label and footer
 * mappers, and the rows shown while the card is expanded (the bonus's amount and dates, its terms,
 * the promotion that awarded it).
 */
class HistoryBonusesItemMapper(
    localizationManager: LocalizationManager,
    val bonusStateMapper: BonusStateMapper,
    val bonusStateLabelMapper: BonusStateLabelMapper,
    val bonusStateFooterMapper: BonusStateFooterMapper,
) : BaseMapper3(localizationManager) {

    /** The breakdown rows of an expanded card: the amount, the start day and the end day. */
    fun mapDetails(input: BonusItemInput): List<Any> {
        val bonus = input.bonus
        val config = input.config
        return listOfNotNull(
            BonusDetailsBreakdownUiModel(
                localize("martech.bonus.label_amount"),
                "${config.formatter.format(bonus.amount)} ${config.currency}",
            ),
            bonus.startDate?.let {
                BonusDetailsBreakdownUiModel(localize("martech.bonus.label_start-date"), T_2.O1(DATE_PATTERN, it))
            },
            bonus.expirationDate?.let {
                BonusDetailsBreakdownUiModel(localize("martech.bonus.label_end-date"), T_2.O1(DATE_PATTERN, it))
            },
        )
    }

    /** The terms row of an expanded card, opening the bonus's info page when it has one. */
    fun mapTermsAndConditions(input: BonusItemInput): BonusTermsAndConditionsViewModel =
        BonusTermsAndConditionsViewModel(localize("martech.hub.card.terms_and_conditions"), input.bonus.infoUrl)

    /** The name of the promotion that awarded the bonus. */
    fun mapPromotionName(input: BonusItemInput): BonusPromotionNameUiModel =
        BonusPromotionNameUiModel(label = SpannedString(input.bonus.promotionName.orEmpty()))

    private companion object {
        const val DATE_PATTERN = "dd.MM.yyyy."
    }
}
