package com.norrivia.offer.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Details of the specials asked for by id: the special events, each in the form of an offer event
 * (ApiEventsResponse.Item) with its odds.
 */
class ApiSpecialsDetailsResponse(
    @SerializedName("data") val data: List<ApiEventsResponse.Item>? = null,
)
