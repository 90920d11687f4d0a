package com.norrivia.offer.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Dates that have an active offer, for the sports calendar: one entry a day ("yyyy-MM-dd" in the
 * asked-for time zone) with the number of events that day.
 */
data class ApiDatesWithActiveOfferResponse(
    @SerializedName("dates") val dates: List<DateCount>? = null,
) {
    data class DateCount(
        @SerializedName("date") val date: String? = null,
        @SerializedName("count") val count: Int? = null,
    )
}
