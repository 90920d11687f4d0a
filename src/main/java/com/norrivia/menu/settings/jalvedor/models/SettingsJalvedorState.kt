package com.norrivia.menu.settings.jalvedor.models

/** The betslip settings screen's state, under the name its other importers use. */
typealias SettingsJalvedorState = com.norrivia.menu.settings.betslip.models.SettingsJalvedorState
