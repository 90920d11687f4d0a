/*
 * Formats wagering amounts for the single-progress card; ActivePromotionMapperLambda calls
 * buildProgressLabel for the needed and wagered lines.
 */
package promotion.active.mapper

import mapper.BaseMapper3
import app.config.BonusConfig
import app.bonus.details.ProgressLabelMapper
import localization.LocalizationManager
import resources.ResourceProvider
import app.bonus.ui.LocalizationLabelInput

class ActivePromotionProgressMapper(
    localizationManager: LocalizationManager,
    val resProvider: ResourceProvider,
    val localizationLabelMapper: ProgressLabelMapper
) : BaseMapper3(localizationManager) {

    /**
     * Read by ProgressActionTextLambda for the "+N more" text and for its visibility flag.
     */
    var counter = 0

    /**
     * The value is formatted twice with the config's number format: once joined with the currency
     * as text, and once as the first of two args beside the currency. Only the mapped result's
     * text is returned.
     */
    fun buildProgressLabel(
        value: Double,
        config: BonusConfig,
        localizationKey: String
    ): CharSequence =
        localizationLabelMapper.map(
            LocalizationLabelInput(
                text = "${config.numberFormat.format(value)} ${config.currency}",
                localizationKey = localizationKey,
                args = listOf(config.numberFormat.format(value), config.currency)
            )
        ).text
}
