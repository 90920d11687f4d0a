package app.teamdetails.standings

/**
 * The season pull filters' mapper of a soccer team's standings (RalreRelMapper's pullFiltersMapper).
 * RalreRelMapper builds the season filters itself from the team's tables and cup rounds (its
 * SoccerRalreRelPullFilterMapperInputData) and calls nothing of this mapper.
 */
class CupRoundPosition
