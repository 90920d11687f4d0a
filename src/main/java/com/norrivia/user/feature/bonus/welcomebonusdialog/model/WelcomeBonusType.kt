package com.norrivia.user.feature.bonus.welcomebonusdialog.model

/** The welcome offers a new player picks from. */
enum class WelcomeBonusType {
    SPORTS,
    CASINO,
}
