package accountui

import localization.LocalizationManager

/** The refer-a-friend texts: the [localizer], the feature config (a config.RemoteFeatureConfig) and [format]. */
class ReferralMapper(
    val featureConfig: Any,
    val localizer: AccountLocalizer,
    private val localizationManager: LocalizationManager,
) {
    /** The label of [key] with the [amount] in [currency]. */
    fun format(key: String, amount: Double, currency: String): CharSequence =
        localizationManager.getString(key, String.format(java.util.Locale.ROOT, "%.2f %s", amount, currency))
}
