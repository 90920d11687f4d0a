package app.nba.lineups

import com.ixvavan.Player

/**
 * The player's stats id ("sr:player:<id>") as the general Player message gives it: it carries only
 * the numeric [Player.id], so there is none here and the squad's player args make it from that id.
 */
val Player.platformId: String?
    get() = null
