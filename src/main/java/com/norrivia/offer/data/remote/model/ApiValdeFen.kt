package com.norrivia.offer.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * A hot tournament (featured competition) of a target code and date, as the content service
 * serves it: its deep link (which names the competition), name, sport, colors, banner images,
 * order, subtitle and where it is featured.
 */
data class ApiValdeFen(
    @SerializedName("deepLink") val deepLink: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("sportId") val sportId: Int? = null,
    @SerializedName("colors") val colors: Colors? = null,
    @SerializedName("bannerMobileImages") val bannerMobileImages: List<String>? = null,
    @SerializedName("order") val order: Int? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("locations") val locations: List<ApiValdeFenLocation>? = null,
) {
    /** The competition's colors, as "#RRGGBB" strings. */
    data class Colors(
        @SerializedName("primary") val primary: String? = null,
        @SerializedName("secondary") val secondary: String? = null,
    )
}
