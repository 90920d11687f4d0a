/*
 * Groups the widget arguments, provider state, dark-theme flag and language type into one
 * data-class value.
 */
package app.ufc.widget

import com.norrivia.core.language.LanguageType
import com.norrivia.stats.feature.matchdetails.general.ufc.model.UfcWidgetArgsData
import provider.ProviderState

data class UfcWidgetInputData(
    val argsData: UfcWidgetArgsData,
    val config: ProviderState,
    val isDarkTheme: Boolean,
    val languageType: LanguageType,
)
