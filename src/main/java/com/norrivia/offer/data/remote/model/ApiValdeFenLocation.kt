package com.norrivia.offer.data.remote.model

import com.google.gson.annotations.SerializedName

/** Where a hot tournament is featured: on the home screen and/or on the prematch (sports) tab. */
enum class ApiValdeFenLocation {
    @SerializedName("home")
    HOME,

    @SerializedName("prematch")
    PREMATCH,
}
