package com.norrivia.menu.settings.jalvedor.models

import com.norrivia.menu.settings.betslip.models.SettingsJalvedorSwitchType as PresenterSwitchType

/**
 * The switch rows of the betslip settings list (settings.jalvedor2.JalvedorSettingsMapper); each
 * names the presenter's switch that a tap toggles ([presenterType]).
 */
enum class SettingsJalvedorSwitchType(val presenterType: PresenterSwitchType) {
    CLEAR_AFTER_PURCHASE(PresenterSwitchType.DELETE),
    SUBSCRIBE_TO_EVENTS_AFTER_PURCHASE(PresenterSwitchType.SUBSCRIBE),
}
