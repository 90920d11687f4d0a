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
) {
    companion object {
        /**
         * The flag of [imagePath] (a country code) on the static image server [flagName], as the match
         * stats' other information names them; [iconLeft] is the placeholder's colour attribute. The
         * flag model keeps no replaceable state ([canChange]) nor a fallback image ([iconRight]).
         */
        operator fun invoke(
            imagePath: String?,
            flagName: String?,
            canChange: Boolean = false,
            iconLeft: Int? = null,
            iconRight: Int? = null,
        ): RemoteFlagMapperInputModel =
            RemoteFlagMapperInputModel(countryCode = imagePath, staticImageUrl = flagName, placeholderColorAttr = iconLeft)
    }
}
