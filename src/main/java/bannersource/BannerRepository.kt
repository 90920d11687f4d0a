package bannersource

import app.session.UserManager
import config.AppStateStore

/** The banners of the home list: their source, the app state and the user they are filtered for. */
class BannerRepository(
    val dataSource: BannerDataSource,
    val stateStore: AppStateStore,
    val userManager: UserManager,
)
