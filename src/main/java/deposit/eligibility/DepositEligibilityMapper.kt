package deposit.eligibility

import localization.LocalizationManager

/**
 * Turns the back end's refusal of a deposit into what the screen shows: a player under a limit is
 * told the most he may deposit, any other one that deposits are closed to him.
 */
class DepositEligibilityMapper(private val localizationManager: LocalizationManager) {

    fun map(wrapper: DepositEligibilityWrapper): DepositEligibilityUiModel {
        val maxAmount = wrapper.data.maxAmount
        val message = if (maxAmount != null && maxAmount > 0.0) {
            localizationManager.getString("label_deposit_not_eligible_max_amount", maxAmount)
        } else {
            localizationManager.getString("label_deposit_not_eligible")
        }
        return DepositEligibilityUiModel(
            type = wrapper.type,
            title = localizationManager.getString("label_deposit_not_eligible_title"),
            message = message,
        )
    }
}
