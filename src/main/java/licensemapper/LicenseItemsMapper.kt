package licensemapper

import com.norrivia.user.feature.napoleonlicense.model.NapoleonLicenseItemUiType

/** The texts of the licence rows, from the licence screen's [NapoleonLicenseMapper]. */
class LicenseItemsMapper(private val licenseMapper: NapoleonLicenseMapper) {

    fun text(key: String): CharSequence = licenseMapper.localize(key)

    fun label(key: String): String = licenseMapper.localizationManager.getString(key)

    /** The warning of a licence of [type] that is off (null: none). */
    fun subtitle(type: NapoleonLicenseItemUiType): CharSequence? = licenseMapper.restrictionLabel(type)
}
