package league

/**
 * The state of the social league: running with a challenge ([ActiveLeague]), between challenges
 * ([InactiveLeague]), or no league at all ([NoLeague]).
 */
sealed interface IxteNiaData
