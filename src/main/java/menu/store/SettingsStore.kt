package menu.store

import app.flow.collect2.StateStore
import com.norrivia.menu.settings.betslip.models.SettingsJalvedorState

/** The store of the betslip settings screen's state. */
typealias SettingsStore = StateStore<SettingsJalvedorState>
