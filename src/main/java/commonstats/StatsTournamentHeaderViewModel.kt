package commonstats

import com.norrivia.core.flag.RemoteFlagViewModel

/**
 * The header row of one tournament's season stats: its flag, its title, and whether the
 * tournament's stats are shown below it. tournamentName and seasonName together key the rows.
 */
data class StatsTournamentHeaderViewModel(
    val icon: RemoteFlagViewModel?,
    val title: CharSequence,
    val tournamentName: String,
    val seasonName: String,
    val expanded: Boolean,
)
