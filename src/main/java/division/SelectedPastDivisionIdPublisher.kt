package division

import kotlinx.coroutines.flow.Flow
import league.DivisionId

/**
 * The past challenge (its division) picked in the challenges history's selection sheet
 * (midador.MidaDorScreen); the challenges history shows the standings of the division picked last.
 */
interface SelectedPastDivisionIdPublisher {
    /** Each division picked from now on. */
    fun observe(): Flow<DivisionId>
}
