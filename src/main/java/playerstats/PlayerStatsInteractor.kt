package playerstats

import app.soccer.SoccerRepository

/** The soccer player stats page's data: the soccer stats back end ([remoteSource]). */
class PlayerStatsInteractor(val remoteSource: SoccerRepository)
