package app.license.model

import com.norrivia.user.data.napoleonlicense.domain.model.NapoleonLicenseType

/**
 * One licence of the player (NAPOLEON country): its product [type], whether it is [enabled] (the
 * player accepted it) and whether the player may change it ([editable]).
 */
data class NapoleonLicenseItem(
    val type: NapoleonLicenseType,
    val enabled: Boolean,
    val editable: Boolean,
)
