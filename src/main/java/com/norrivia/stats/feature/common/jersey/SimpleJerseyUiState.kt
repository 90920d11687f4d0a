package com.norrivia.stats.feature.common.jersey

/**
 * A player's shirt in a header: which jersey icon to draw (by sport) and the shirt number printed
 * on it, if any.
 */
data class SimpleJerseyUiState(
    val type: Type?,
    val number: String?,
) {
    enum class Type {
        DEFAULT,
        BASKETBALL,
        HOCKEY,
        TENNIS,
        TENNIS_DOUBLES,
    }
}
