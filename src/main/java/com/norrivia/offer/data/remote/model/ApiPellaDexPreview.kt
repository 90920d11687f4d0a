package com.norrivia.offer.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Bet builder odd preview of a set of selections (v2/previewBetbuilderOdd): their combined [value]
 * (none when they can't be combined) and the odds that can no longer go with them.
 */
data class ApiPellaDexPreview(
    @SerializedName("value") val value: Double? = null,
    @SerializedName("nonCombinableOddUuids") val nonCombinableOddUuids: List<String>? = null,
)
