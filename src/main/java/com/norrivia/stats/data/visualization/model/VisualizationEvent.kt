package com.norrivia.stats.data.visualization.model

/**
 * One event of a match visualisation feed as its JSON gives it: the event's [id], its [type]
 * ("goal", "corner"...), the match [time] it happened at and its other fields ([data]).
 */
data class VisualizationEvent(
    val id: String? = null,
    val type: String? = null,
    val time: String? = null,
    val data: Map<String, Any?>? = null,
)
