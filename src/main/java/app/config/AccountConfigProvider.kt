package app.config

import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.awaitFirst

/**
 * Serves the account feature config ([BonusConfig]: money format, payment methods, limits,
 * refer-a-friend, account switches) of the country. It comes from the remote config, so the
 * stream gives the current config first and then each change. The country config store
 * implements it.
 */
interface AccountConfigProvider {

    /** The config: the current one, then every change. */
    fun observeConfigFlow(): Observable<BonusConfig>

    fun observeConfig(): Observable<BonusConfig> = observeConfigFlow()

    /** The config once the services' status is known, then every change; by default the config stream. */
    fun observeStatusFlow(): Observable<BonusConfig> = observeConfigFlow()

    /** The config stream, under the name the money screens use; see [observeConfigFlow]. */
    fun getConfig(): Observable<BonusConfig> = observeConfigFlow()

    fun observeAccountConfig(): Observable<BonusConfig> = observeConfigFlow()

    /** The config that the bonus history shows the player's bonuses with (same as [observeConfigFlow]). */
    fun observeBonusConfig(): Observable<BonusConfig> = observeConfigFlow()

    /** The config's updates (the current config first), on which the account hub reads its parts again. */
    fun configUpdates(): Observable<BonusConfig> = observeConfigFlow()

    /** The config as it is now, for the welcome bonus screens that read it once. */
    suspend fun getWelcomeBonusConfig(): BonusConfig = observeConfigFlow().awaitFirst()
}
