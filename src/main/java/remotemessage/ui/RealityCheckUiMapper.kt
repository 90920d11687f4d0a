/*
 * Formats a money amount for reality-check messages as styled text, giving the number and the
 * currency code separate spans.
 */
package remotemessage.ui

import localization.LocalizationManager
import mapper.BaseMapper3
import app.bonus.ui2.AppUtils
import extensions.applySpanParts
import android.text.SpannableStringBuilder
import resources.ResourceProvider
import java.text.NumberFormat
import text.spans.SpannablePart
import com.norrivia.sport.R

class RealityCheckUiMapper(
    localizationManager: LocalizationManager,
    private val commonUiMapper: RemoteMessageUiUtils,
    private val resProvider: ResourceProvider,
) : BaseMapper3(localizationManager) {


    fun formatRealityCheckText(
        monetaryValue: Double,
        currencyCode: String,
        numberFormat: NumberFormat
    ): SpannableStringBuilder {
        val moneyStr =
            AppUtils.formatMoneyWithFormat(monetaryValue, numberFormat, currencyCode, false)
        // Every occurrence of the code is removed, so any spacing stays with the number, e.g. a
        // formatted "12.50 EUR" would leave "12.50 ".
        val moneyStrWithoutCurrency = moneyStr
            .replace(currencyCode, "")
        return SpannableStringBuilder(moneyStr)
            .apply {
                // Both parts go to applySpanParts with the builder: the number gets the provider's
                // typeface, the currency code the normal text size.
                applySpanParts(
                    this,
                    SpannablePart(
                        moneyStrWithoutCurrency,
                        typeface = resProvider.typeface()
                    ),
                    SpannablePart(
                        currencyCode,
                        textSize = resProvider.dimension(R.dimen.text_size_normal).toInt()
                    )
                )
            }

    }
}
