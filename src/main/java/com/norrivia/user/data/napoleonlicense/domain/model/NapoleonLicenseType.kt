/*
 * Three license kinds, one per product: casino, dice and sports.
 */
package com.norrivia.user.data.napoleonlicense.domain.model

enum class NapoleonLicenseType {
    CASINO,
    DICE,
    SPORTS,
}
