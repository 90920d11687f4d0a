package rd

import com.norrivia.core.flag.RemoteFlagMapperInputModel
import com.norrivia.core.flag.RemoteFlagViewModel

/**
 * The round flag of a country by its code (the registration's telephone prefixes,
 * app.phoneprefix.PhonePrefixesObservableProvider): flag.FlagMapper's image of the code under the static images' base
 * URL that [staticImageUrl] gives when asked (none: no image).
 */
class FlagMapper(
    private val flagMapper: flag.FlagMapper,
    private val staticImageUrl: () -> String?,
) {

    fun mapToRemoteFlagViewModel(code: String): RemoteFlagViewModel =
        flagMapper.map(RemoteFlagMapperInputModel(countryCode = code, staticImageUrl = staticImageUrl(), isCircle = true))
}
