package app.debugtool

/**
 * What the debug tools screen offers: whether Chucker is available and currently on, and whether
 * the social-token, Firebase-token and visualization-test rows are shown.
 */
data class DebugToolInput(
    val useChucker: Boolean,
    val isChuckerEnabled: Boolean,
    val socialTokenEnabled: Boolean,
    val firebaseTokenEnabled: Boolean,
    val visualizationTestEnabled: Boolean,
)
