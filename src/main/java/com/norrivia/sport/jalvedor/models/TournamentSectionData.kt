package com.norrivia.sport.jalvedor.models

import java.text.NumberFormat

/**
 * One pick of the betslip as its row is built from it: the pick ([item]), the format of its odds
 * ([formatOdds]) and whether the event's start time / source line is shown
 * ([enableEventSourceExtractor]).
 */
data class TournamentSectionData(
    val item: JalveDorItem,
    val formatOdds: NumberFormat,
    val enableEventSourceExtractor: Boolean,
)
