package teamname

/** A team's name as a ticket match row shows it. */
data class TeamNameUiState(val name: String)
