package com.norrivia.user.data.model

import com.google.gson.annotations.SerializedName

/**
 * What the back end read from a scanned identity card: the holder's name, personal number (CNP),
 * county, city and address, each null when it could not be read, and the [hash] of the scan that
 * hashValidation checks before the data is used.
 */
data class KycScanResponse(
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("cnp") val cnp: String?,
    @SerializedName("county") val county: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("hash") val hash: String?,
)
