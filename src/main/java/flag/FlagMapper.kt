package flag

import com.norrivia.core.flag.RemoteFlagMapperInputModel
import com.norrivia.core.flag.RemoteFlagViewModel

/**
 * Builds the flag image of a country, competition or tournament: the static image server's base url
 * followed by the flag's code or id and ".png" ("https://static.../flags/" + "br" + ".png"). Without
 * a code or without a base url there is no image to load.
 */
class FlagMapper {

    fun map(input: RemoteFlagMapperInputModel): RemoteFlagViewModel =
        RemoteFlagViewModel(url = flagUrl(input.staticImageUrl, input.countryCode?.lowercase()), isCircle = input.isCircle)

    fun toViewModel(inputModel: RemoteFlagMapperInputModel): RemoteFlagViewModel = map(inputModel)

    fun mapFlag(input: RemoteFlagMapperInputModel): RemoteFlagViewModel = map(input)

    fun mapToViewModel(input: RemoteFlagMapperInputModel): RemoteFlagViewModel = map(input)

    /** The flag that the static image server keeps under flagId. */
    fun map(staticImageUrl: String?, flagId: Long?): RemoteFlagViewModel =
        RemoteFlagViewModel(url = flagUrl(staticImageUrl, flagId?.toString()))

    /** The flag that the static image server ([staticImageUrl]) keeps under [flagId], as the list headers name it. */
    fun mapFlag(staticImageUrl: String?, flagId: Long?): RemoteFlagViewModel = map(staticImageUrl, flagId)

    private fun flagUrl(baseUrl: String?, code: String?): String? {
        if (baseUrl.isNullOrBlank() || code.isNullOrBlank()) return null
        return baseUrl.trimEnd('/') + "/" + code + ".png"
    }
}
