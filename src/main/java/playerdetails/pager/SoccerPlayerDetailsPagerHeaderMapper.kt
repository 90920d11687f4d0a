package playerdetails.pager

import com.norrivia.core.flag.RemoteFlagMapperInputModel
import com.norrivia.core.flag.RemoteFlagViewModel
import com.norrivia.stats.feature.common.jersey.JerseyViewMapper
import flag.FlagMapper
import localization.LocalizationManager

/**
 * What the soccer player details pager needs to build its header (playerdetails.ui's
 * PlayerDetailsStateMapper, mode 0): the jersey, the localized labels and units, and the
 * player's country flag.
 */
class SoccerPlayerDetailsPagerHeaderMapper(
    val jerseyViewMapper: JerseyViewMapper,
    val localizationManager: LocalizationManager,
    val flagMapper: FlagMapper,
) {

    /** The round flag of the player's country, from the static images of [input]. */
    fun createFlag(input: SoccerPlayerDetailsPagerHeaderMapperInputData): RemoteFlagViewModel =
        flagMapper.map(
            RemoteFlagMapperInputModel(
                countryCode = input.dormeRo.player?.countryCode,
                staticImageUrl = input.staticImageUrl,
                isCircle = true,
            ),
        )
}
