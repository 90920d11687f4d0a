package app.license.mapper

import app.license.state.LicenseListInput
import app.license.ui.LicenseEvent
import app.ui.text.CasinoViewBase
import com.norrivia.user.data.napoleonlicense.domain.model.NapoleonLicenseType
import com.norrivia.user.feature.napoleonlicense.model.NapoleonLicenseItemUiType
import licensemapper.NapoleonLicenseMapper
import licensemodel.NapoleonLicenseItemUiState
import localization.LocalizationManager

/** The licence screen's texts. */
class LicenseScreenMapper(val localizationManager: LocalizationManager) {

    fun text(key: String): CharSequence = localizationManager.getSpannable(key)
}

/**
 * Maps the licences with the screen's selection ([LicenseListInput]) to the screen content: one row
 * per licence (only the input's filter licence when it has one, in input order), checked when the
 * selection holds it. A licence that the player has not accepted yet shows its restriction (casino
 * and dice only) and is drawn faded.
 */
class LicenseItemsMapper(
    val screenMapper: LicenseScreenMapper,
    val itemMapper: NapoleonLicenseMapper,
) : (Any?) -> Any {

    override fun invoke(input: Any?): Any = map(input as LicenseListInput)

    fun map(input: LicenseListInput): LicenseEvent {
        val rows = input.items.filter { input.filter == null || it.type == input.filter }.map { item ->
            val uiType = toUiType(item.type)
            val checked = input.state.selectedLicenses.contains(uiType)
            NapoleonLicenseItemUiState(
                uiType = uiType,
                title = screenMapper.text("label_license_preferences_${uiType.name.lowercase()}"),
                isChecked = checked,
                restrictionLabel = if (item.enabled) null else itemMapper.restrictionLabel(uiType),
                actionData = CasinoViewBase(uiType, !checked),
                isEnabled = item.enabled,
                alpha = if (item.enabled) 1f else 0.3f,
            )
        }
        return LicenseEvent(
            title = screenMapper.text("label_license_preferences_title"),
            description = screenMapper.text("label_license_preferences_description"),
            items = rows,
            buttonText = screenMapper.text("label_license_preferences_submit_action"),
        )
    }

    private fun toUiType(type: NapoleonLicenseType): NapoleonLicenseItemUiType = when (type) {
        NapoleonLicenseType.CASINO -> NapoleonLicenseItemUiType.CASINO
        NapoleonLicenseType.DICE -> NapoleonLicenseItemUiType.DICE
        NapoleonLicenseType.SPORTS -> NapoleonLicenseItemUiType.SPORTS
    }
}
