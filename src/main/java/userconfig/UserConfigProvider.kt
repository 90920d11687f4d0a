package userconfig

import config.UserConfig
import io.reactivex.rxjava3.core.Observable

/** The user REST config ([UserConfig]): the current one first, then each change. */
interface UserConfigProvider {
    fun observeConfig(): Observable<UserConfig>
}
