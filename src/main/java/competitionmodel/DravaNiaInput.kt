package competitionmodel

import com.ixvavan.DravaNia
import com.norrivia.stats.feature.competition.model.DravaNiaArgsData

/**
 * What the competition details screen's state is built from: the loaded competition
 * ([dravaNia]: competition, category, seasons), the screen's [argsData], the remote config
 * ([remoteConfig], for the flag images), the followed competitions' keys, the social betting room
 * button ([socialButton], null when there is none), whether the data still loads, and the data of
 * the offer and stats tabs ([offerEvents], [outrights], [specials], [hasPlayerStats]).
 */
data class DravaNiaInput(
    val dravaNia: DravaNia,
    val argsData: DravaNiaArgsData,
    val remoteConfig: RemoteConfig,
    val followedCompetitionIds: Set<String?>,
    val socialButton: Any?,
    val isLoading: Boolean,
    val offerEvents: List<Any> = emptyList(),
    val outrights: List<Any> = emptyList(),
    val specials: List<Any> = emptyList(),
    val hasPlayerStats: Boolean = false,
) {
    /** The remote config's part that the header reads: where the flag images are ([flagUrl], a pattern with the country code). */
    data class RemoteConfig(val flagUrl: String?)
}
