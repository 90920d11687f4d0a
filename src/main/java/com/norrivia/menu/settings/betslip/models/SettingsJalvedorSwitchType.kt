package com.norrivia.menu.settings.betslip.models

/** The switches of the betslip settings screen, as its presenter toggles them. */
enum class SettingsJalvedorSwitchType {
    /** Empty the betslip after a ticket is placed. */
    DELETE,

    /** Follow the events of a placed ticket. */
    SUBSCRIBE,
}
