package com.norrivia.core.flag

/**
 * What a flag mapper needs to build a [RemoteFlagViewModel]: the country (or flag) code, the base
 * url of the static flag images, whether the flag is drawn round, and the colour attribute of the
 * placeholder shown while it loads.
 */
data class RemoteFlagMapperInputModel(
    val countryCode: String?,
    val staticImageUrl: String?,
    val isCircle: Boolean = false,
    val placeholderColorAttr: Int? = null,
)
