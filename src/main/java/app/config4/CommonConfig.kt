package app.config4

import java.text.NumberFormat

/**
 * What every country build shares: the number formats that money, odds and counts are shown in,
 * and the AppsFlyer dev key that attribution starts with.
 *
 * [moneyFormat] shows amounts with two decimals, [oddsFormat] and [decimalFormat] show odds and
 * other decimals with two, [numberFormat] up to two, and [integerFormat] and [wholeNumberFormat]
 * show whole numbers with grouping.
 */
data class CommonConfig(
    val appsFlyerKey: String,
    val moneyFormat: NumberFormat,
    val oddsFormat: NumberFormat,
    val decimalFormat: NumberFormat,
    val numberFormat: NumberFormat,
    val integerFormat: NumberFormat,
    val wholeNumberFormat: java.text.DecimalFormat,
    /** The limits and messages of betslip validation. */
    val ruleConfig: RuleConfig = RuleConfig(),
) {
    companion object {

        /** The formats of [locale] (the country's), with the given AppsFlyer key. */
        @JvmStatic
        fun forLocale(appsFlyerKey: String, locale: java.util.Locale): CommonConfig {
            fun decimals(min: Int, max: Int): NumberFormat =
                NumberFormat.getNumberInstance(locale).apply {
                    minimumFractionDigits = min
                    maximumFractionDigits = max
                    isGroupingUsed = true
                }
            return CommonConfig(
                appsFlyerKey = appsFlyerKey,
                moneyFormat = decimals(2, 2),
                oddsFormat = decimals(2, 2),
                decimalFormat = decimals(2, 2),
                numberFormat = decimals(0, 2),
                integerFormat = NumberFormat.getIntegerInstance(locale),
                wholeNumberFormat = decimals(0, 0) as java.text.DecimalFormat,
            )
        }
    }
}
