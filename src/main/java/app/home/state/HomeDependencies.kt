/*
 * Groups five collaborators, from games and users to paused games and recent searches, into one
 * holder with no logic.
 */
package app.home.state

import games.GamesManager
import pausedgames.PausedGamesCache
import search.RecentSearchRepository
import users.ConfigProvider
import users.UserProvider

class HomeDependencies(
    val gamesManager: GamesManager,
    val userProvider: UserProvider,
    val configProvider: ConfigProvider,
    val pausedGamesCache: PausedGamesCache,
    val recentlySearchedManager: RecentSearchRepository,
)
