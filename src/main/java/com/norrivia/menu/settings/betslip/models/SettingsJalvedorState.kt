package com.norrivia.menu.settings.betslip.models

import com.norrivia.menu.models.MenuJalvedorPreferencesData

/**
 * The betslip settings screen's state: the [preferences] being edited, the position of the
 * predefined stake being changed ([selectedStakeIndex], null: none) and the amount typed for it
 * ([inputStake], null: nothing typed yet).
 */
data class SettingsJalvedorState(
    val preferences: MenuJalvedorPreferencesData,
    val selectedStakeIndex: Int?,
    val inputStake: Int?,
)
