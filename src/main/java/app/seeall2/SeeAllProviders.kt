package app.seeall2

import LQ.n_2
import app.session.UserManager
import appconfig.ConfigManager
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow
import providers.ConfigProvider
import providers.UserProvider

/**
 * The see-all screen's config: the build's ([buildConfig]) and the casino lobby's settings
 * ([casinoConfig], the current first).
 */
class SeeAllConfigProvider(
    private val buildConfig: ConfigProvider,
    private val casinoConfig: Observable<out Any>,
) : ConfigProvider by buildConfig, ConfigManager {
    override fun observeConfig(): n_2<Any> = n_2.wrap(casinoConfig.map<Any> { it })
}

/**
 * The see-all screen's player: the session's user stream ([userManager]) and the user's state with
 * the build's country ([userStates]).
 */
class SeeAllUserProvider(
    private val userManager: UserManager,
    private val userStates: UserProvider,
) : UserManager by userManager, UserProvider {
    override fun userStateFlowWithCountry(): Flow<Any> = userStates.userStateFlowWithCountry()
}
