package com.norrivia.stats.feature.common.jersey

import com.norrivia.sport.model.Sport

/**
 * Builds the jersey that player headers and rows draw: the icon follows the sport (basketball,
 * hockey and tennis have their own, every other sport the default shirt) and carries the shirt
 * number when there is one. The differently named functions are the same mapping; callers name it
 * after their own use.
 */
class JerseyViewMapper {

    /** The jersey of a player of sport [sportId] (a stats sport id) with shirt [number]. */
    fun createJerseyUiState(sportId: Int?, number: String?): SimpleJerseyUiState =
        SimpleJerseyUiState(
            type = when (Sport.fromId(sportId)) {
                Sport.BASKETBALL -> SimpleJerseyUiState.Type.BASKETBALL
                Sport.ICE_HOCKEY -> SimpleJerseyUiState.Type.HOCKEY
                Sport.TENNIS -> SimpleJerseyUiState.Type.TENNIS
                else -> SimpleJerseyUiState.Type.DEFAULT
            },
            number = number?.takeIf { it.isNotBlank() },
        )

    fun createJerseyState(teamSportId: Int?, number: String?): SimpleJerseyUiState =
        createJerseyUiState(teamSportId, number)

    fun createState(sportId: Int?, number: String?): SimpleJerseyUiState = createJerseyUiState(sportId, number)

    fun mapToUiState(sportId: Int?, number: String?): SimpleJerseyUiState = createJerseyUiState(sportId, number)

    fun mapJersey(sportId: Int?, number: String?): SimpleJerseyUiState = createJerseyUiState(sportId, number)
}
