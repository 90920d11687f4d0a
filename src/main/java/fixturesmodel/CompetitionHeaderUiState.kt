package fixturesmodel

import com.norrivia.core.flag.RemoteFlagViewModel

/**
 * The competition header of a team's fixtures: the country [flag], the [competitionName] (hidden
 * when empty) and the country line ([subtitle]).
 */
data class CompetitionHeaderUiState(
    val flag: RemoteFlagViewModel?,
    val competitionName: String?,
    val subtitle: String?,
)
