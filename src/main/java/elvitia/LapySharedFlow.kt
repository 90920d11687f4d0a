package elvitia

import app.tennis.pointsui.ElviTiaDataWrapper
import result.DataResult

/**
 * The states of the point-by-point screen's data stream (pointbypointdata.ElviTiaDataStore's
 * stateFlow).
 */
object LapySharedFlow {

    sealed interface State {

        /**
         * How far the screen's data has come: loaded ([Data], the match and its bet group), still
         * loading ([Loading]) or failed ([Error]).
         */
        sealed class Status : State {

            /** The loaded data; none while loading or after a failure. */
            open val data: ElviTiaDataWrapper?
                get() = null

            data class Data(override val data: ElviTiaDataWrapper) : Status()

            object Loading : Status()

            data class Error(val error: Throwable) : Status()

            /** This status as a result of the match: loaded, loading or failed. */
            fun wrap(): DataResult<Any?> = when (this) {
                is Data -> DataResult.success(data.matchDetails.getOrNull())
                Loading -> DataResult.loading()
                is Error -> DataResult.error(error)
            }
        }
    }
}
