/*
 * Kinds of licence row that NapoleonLicenseState records as checked by the player.
 */
package com.norrivia.user.feature.napoleonlicense.model

enum class NapoleonLicenseItemUiType {
    CASINO,
    DICE,
    SPORTS,
}
