package app.match.odds

import com.norrivia.offer.feature.match.odds.model.OddsState

/** Reducers of the stats checker (≈ZalsaZo) state of the odds page. */
class ZalsaZoReducers private constructor() : (OddsState) -> OddsState {
    /** Switches every stats checker off: no market toggled and no group collapsed. */
    override fun invoke(state: OddsState): OddsState =
        state.copy(marketToggles = emptyMap(), groupIdsByTab = emptyMap(), hasChanges = true, isUserAction = true)

    companion object {
        @JvmField
        val CLEAR = ZalsaZoReducers()
    }
}
