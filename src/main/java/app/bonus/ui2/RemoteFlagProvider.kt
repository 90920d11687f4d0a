package app.bonus.ui2

import com.norrivia.core.flag.RemoteFlagViewModel
import playerdetails.pager.SoccerPlayerDetailsPagerHeaderMapper
import playerdetails.pager.SoccerPlayerDetailsPagerHeaderMapperInputData

/**
 * The flag of the player that a header shows, built when it is asked for (the header builds it
 * only for a player with a country code). [kind] names the header: 3 is the soccer player
 * details pager's, the only one there is.
 */
class RemoteFlagProvider(
    private val headerMapper: SoccerPlayerDetailsPagerHeaderMapper,
    private val kind: Int,
    private val input: SoccerPlayerDetailsPagerHeaderMapperInputData,
) : () -> RemoteFlagViewModel {

    override fun invoke(): RemoteFlagViewModel = headerMapper.createFlag(input)
}
