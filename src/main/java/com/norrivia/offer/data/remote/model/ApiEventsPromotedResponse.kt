package com.norrivia.offer.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Promoted events of the offer: {"data": [item]}, the items in the form of the events by date
 * ([ApiEventsResponse.Item]).
 */
class ApiEventsPromotedResponse(
    @SerializedName("data") val data: List<ApiEventsResponse.Item>? = null,
)
