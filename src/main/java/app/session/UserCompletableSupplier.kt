/*
 * Builds a Completable that applies one config to a REST manager picked by kind: 0 KYC, 1 Seon, 2
 * income access, and any other value static promotions.
 */
package app.session

import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.rx3.rxCompletable
import config.UserConfig
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function0

class UserCompletableSupplier(
    val owner: UserManagerViewModel,
    val config: UserConfig,
    val kind: Int
) : Function0<Completable> {
    override fun invoke(): Completable = when (kind) {
        0 -> owner.kycRestManager.applyConfig(config)
        1 -> owner.seonRestManager.applyConfig(config)
        2 -> owner.incomeAccessRestManager.applyConfig(config)
        else -> rxCompletable(EmptyCoroutineContext) {
            staticPromotionsSyncCoroutine(owner, config)
        }.onErrorComplete()
    }
}
