package core.functions

import app.flow.collect2.StateReducer
import com.norrivia.menu.models.MenuJalvedorPreferencesData
import com.norrivia.menu.settings.betslip.models.SettingsJalvedorState

/**
 * A state change of a screen's StateStore, picked by [id] with its [value]: 14 gives the betslip
 * settings' state with the preferences [value]. An id whose screen is not in the build fails with
 * an IllegalArgumentException.
 */
class StateUpdateFunction<S>(private val id: Int, private val value: Any?) : StateReducer<S> {

    @Suppress("UNCHECKED_CAST")
    override fun reduce(state: S): S = when (id) {
        14 -> (state as SettingsJalvedorState).copy(preferences = value as MenuJalvedorPreferencesData) as S
        else -> throw IllegalArgumentException("No state change $id")
    }
}
