package com.norrivia.offer.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * A popular bet (RensaTor, a ready-made super bet) of a target code and date: the offer sport and
 * event it is built on and the uuids of the odds that it puts on the betslip.
 */
class ApiPopularNorriVia(
    @SerializedName("sportId") val sportId: Int? = null,
    @SerializedName("eventId") val eventId: String? = null,
    @SerializedName("oddUuids") val oddUuids: List<String>? = null,
)
