package com.norrivia.stats.data.model

/** The app's bundled list of the sports whose notifications can be chosen (the asset sa_sports.json). */
data class StatsSportWrapper(
    val sports: List<StatsSport>,
)
