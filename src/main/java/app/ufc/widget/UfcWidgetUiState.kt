/*
 * Holds one string, screenUrl, in a data class with value equality.
 */
package app.ufc.widget

data class UfcWidgetUiState(
    val screenUrl: String,
)
