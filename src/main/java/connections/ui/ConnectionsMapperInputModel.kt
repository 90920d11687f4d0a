/*
 * Input for a connections mapper: a friends list that may be null, with unchecked element type.
 */
package connections.ui

data class ConnectionsMapperInputModel(
    val friends: List<*>?,
)
