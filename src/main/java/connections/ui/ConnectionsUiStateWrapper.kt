/*
 * UI state holding a nullable users list whose element type is a star projection.
 */
package connections.ui

data class ConnectionsUiStateWrapper(
    val users: List<*>?
)
