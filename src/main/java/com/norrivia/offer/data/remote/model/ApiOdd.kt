package com.norrivia.offer.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * An odd as the bet builder service serves it: the odd that v2/buildBetbuilderOdd builds from the
 * picks (and v2/trackBetbuilderOddStatus and the bet builder stream send again), the combined pick
 * that goes on the betslip. Its [uuid], its [name] (the picks), its [marketName], its combined
 * [value] (none while it can't be had) and its [status] (ACTIVE, BLOCK, as the offer's odds).
 */
data class ApiOdd(
    @SerializedName("uuid") val uuid: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("marketName") val marketName: String? = null,
    @SerializedName("value") val value: Double? = null,
    @SerializedName("status") val status: String? = null,
)
