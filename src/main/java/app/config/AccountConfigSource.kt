package app.config

import com.norrivia.core.model.CountryType
import io.reactivex.rxjava3.core.Observable

/**
 * The country side of the account config (the country config store): the build's country and its
 * status stream, the config ([BonusConfig]) once the remote config, the sports flags and the remote
 * feature flags have all come (the current one first, then each change).
 */
interface AccountConfigSource {

    fun getCountry(): CountryType

    /** The services' status: nothing until each of its sources has produced a value. */
    fun observeStatusFlow(): Observable<BonusConfig>

    /** The status stream under the name the account check (UserAccountTicketsObserver) uses. */
    fun getStatusFlow(): Observable<BonusConfig> = observeStatusFlow()
}
