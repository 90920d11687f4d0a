/*
 * Turns the supported language list and the selected language into selector rows, then into
 * adapter items. map builds one view model per language in list order, marking first, last and
 * selected positions. createItems lays those out after a leading SPACE_12 item, each keyed by its
 * view model id, with a DIVIDER between neighbours.
 */
package settings.language

import adapter.AdapterItemFactory
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.menu.settings.language.adapter.SettingsLanguageSelectorAdapter.ViewType
import languageitem.SettingsLanguageSelectorItemViewModel
import app.settings.language.SettingsLanguageSelectorDataWrapper
import app.settings.language.SettingsLanguageSelectorViewModelWrapper
import localization.LocalizationManager
import mapper.BaseMapper

class SettingsLanguageItemMapper(
    localizationManager: LocalizationManager,
) : BaseMapper<SettingsLanguageSelectorDataWrapper, SettingsLanguageSelectorViewModelWrapper>(
    localizationManager
) {

    override fun map(
        input: SettingsLanguageSelectorDataWrapper,
    ): SettingsLanguageSelectorViewModelWrapper {
        // With one language, index 0 is also lastIndex, so that row is both first and last; an
        // empty list gives no rows.
        return SettingsLanguageSelectorViewModelWrapper(
            input.supportedLanguageTypes.mapIndexed { index, languageType ->
                SettingsLanguageSelectorItemViewModel(
                    message = T_2.F2(languageType, localizationManager),
                    languageType = languageType,
                    isFirst = index == 0,
                    isLast = index == input.supportedLanguageTypes.lastIndex,
                    isSelected = input.selectedLanguageType == languageType,
                )
            }
        )
    }

    override fun createItems(input: SettingsLanguageSelectorViewModelWrapper): List<Any> {
        return mutableListOf<Any>().apply {
            add(AdapterItemFactory.toCommonAdapterItem(CommonAdapterItemType.SPACE_12))

            input.items.forEachIndexed { index, item ->
                add(AdapterItemFactory.toAdapterItem(ViewType.ITEM, item, (item as SettingsLanguageSelectorItemViewModel).id))

                // For three items the output is space, item, divider, item, divider, item: no
                // divider follows the last row.
                if (index != input.items.lastIndex) {
                    add(AdapterItemFactory.toCommonAdapterItem(CommonAdapterItemType.DIVIDER))
                }
            }
        }
    }
}
