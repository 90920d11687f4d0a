package com.norrivia.offer.feature.sport.state.model

/** The sport selected in the sports tab, as the offer's numeric sport id. */
data class SelectedSportState(
    val sportId: Int,
)
