package app.offer.mapper

import app.offer.list.SuperComboInput
import app.offer.list.SuperComboSection
import localization.LocalizationManager

/**
 * Builds the super combo (daily ticket) row of a sport's day: its picks and their combined odds
 * (the product of the picks' odds, in the odds format). No picks, no row.
 */
class SuperComboMapper(
    private val localizationManager: LocalizationManager,
) {

    fun map(input: SuperComboInput): SuperComboSection? {
        val selections = input.superCombos.takeIf { it.isNotEmpty() } ?: return null
        val format = input.oddsConfig.numberFormat
        val total = selections.fold(1.0) { product, selection ->
            val value = selection.formattedOddValue?.toString()
                ?.let { text -> runCatching { format.parse(text)?.toDouble() }.getOrNull() }
            if (value != null) product * value else product
        }
        return SuperComboSection(
            id = "super_combo_${input.sportId}_${input.date.toLocalDate()}",
            title = localizationManager.getString("offer.prematch.calendar.label_daily_ticket"),
            selections = selections.map { it.copy(screenSource = input.screenSource) },
            totalOdds = format.format(total),
        )
    }
}
