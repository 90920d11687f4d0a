/*
 * Wraps a SoccerRepository so callers reach its REST access through one shared holder.
 */
package player.stats

import app.soccer.SoccerRepository

class DorraNixHolder(
    val dorraNixRestManager: SoccerRepository,
)
