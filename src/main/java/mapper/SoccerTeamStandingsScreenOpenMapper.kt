package mapper

/**
 * The screen-open analytics mapper of a soccer team's standings (RalreRelPresenter's
 * screenOpenDataMapper). The presenter builds the screen-open data itself, from the loaded team or
 * from its arguments (analytics.mapToSeltaToAnalyticsModel), and calls nothing of this mapper.
 */
class SoccerTeamStandingsScreenOpenMapper
