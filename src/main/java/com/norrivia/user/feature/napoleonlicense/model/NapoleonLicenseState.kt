package com.norrivia.user.feature.napoleonlicense.model

/** The licence screen's selection: the licence rows that the player has checked. */
data class NapoleonLicenseState(
    val checkedUiTypes: Collection<NapoleonLicenseItemUiType>,
) {
    /** Same as [checkedUiTypes]. */
    val selectedLicenses: Collection<NapoleonLicenseItemUiType>
        get() = checkedUiTypes
}
