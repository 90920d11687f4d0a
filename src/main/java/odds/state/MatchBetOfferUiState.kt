package odds.state

/**
 * One bet offer of the match that the odds page's content shows ([OddsContentInputModel.matchBetOffers]).
 * No compiled code builds or reads one yet, so it declares no members.
 */
interface MatchBetOfferUiState
