package payment.deposit

import localization.LocalizationManager
import resources.ResourceProvider

/** Maps the deposit's terms line: its labels and the theme's font and color for the highlighted part ([resProvider]). */
class DepositTermsMapper(
    val localizationManager: LocalizationManager,
    val resProvider: ResourceProvider,
) {
    fun localize(key: String): String = localizationManager.localize(key)
}
