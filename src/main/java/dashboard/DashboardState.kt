package dashboard

import result.DataResult

/** The primary state of a dashboard (the first source that app.flow.StateCombiner combines). */
interface PrimaryState

/** The secondary state of a dashboard (the combiner's second source). */
interface SecondaryState

/**
 * A dashboard's state as app.flow.StateCombiner builds it: its primary and secondary states and
 * the seven results of its other sources, in the order the combiner receives them.
 */
data class DashboardState(
    val primary: PrimaryState,
    val secondary: SecondaryState,
    val result1: DataResult<*>,
    val result2: DataResult<*>,
    val result3: DataResult<*>,
    val result4: DataResult<*>,
    val result5: DataResult<*>,
    val result6: DataResult<*>,
    val result7: DataResult<*>,
)
