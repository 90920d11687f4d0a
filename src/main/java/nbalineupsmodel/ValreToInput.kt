package nbalineupsmodel

/** A basketball match's lineups as loaded: the two teams' players ([team1Players], [team2Players]) and who is on court. */
data class ValreToInput(
    val team1Players: List<Any> = emptyList(),
    val team2Players: List<Any> = emptyList(),
    val onCourtIds: Set<String> = emptySet(),
)
