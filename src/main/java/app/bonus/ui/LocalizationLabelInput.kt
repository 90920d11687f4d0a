package app.bonus.ui

/**
 * Input of a progress label: the ready-made [text] (e.g. "100 EUR") and the localization key whose
 * label places [args] (the amount and the currency) itself.
 */
data class LocalizationLabelInput(
    val text: String,
    val localizationKey: String,
    val args: List<String>,
)
