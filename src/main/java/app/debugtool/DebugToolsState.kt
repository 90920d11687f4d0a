package app.debugtool

/**
 * The state of the debug tools settings: whether Chucker is on, whether the clickhouse session id
 * and visualization test rows are shown, and whether a Firebase and a social token are present
 * (the tokens themselves are not kept here).
 */
data class DebugToolsState(
    val isChuckerEnabled: Boolean,
    val showClickhouseSessionId: Boolean,
    val showVisualizationTest: Boolean,
    val hasFirebaseToken: Boolean,
    val hasSocialToken: Boolean,
)
