/*
 * Bundles five casino collaborators into one constructor argument and holds them as read-only
 * properties, with no behaviour of its own.
 */
package casino.live

import casinoconfig.CasinoApiConfigProvider
import app.quavera.data.GamesRestManager
import casinosync.CasinoCategoriesCache as CategoriesCache
import servicestatus.ServicesStatusProvider
import casino.quavera.presenter.UserProvider

class CasinoDependencies(
    val categoriesCache: CategoriesCache,
    val gamesRestManager: GamesRestManager,
    val userProvider: UserProvider,
    val casinoApiConfigProvider: CasinoApiConfigProvider,
    val servicesStatusProvider: ServicesStatusProvider,
)
