package com.norrivia.user.data.rest.model.requests

import com.google.gson.annotations.SerializedName

/**
 * Body of the SEON client-action call: the device fingerprint session that the SEON SDK produced
 * for the action being checked (login, deposit, withdrawal).
 */
data class SeonBodyRequest(
    @SerializedName("session") val session: String,
)
