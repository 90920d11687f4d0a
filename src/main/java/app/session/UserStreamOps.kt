/*
 * Holds helpers for user streams: a userId equality test, a combiner that turns four inputs into
 * three, and a list consumer, each exposed as its own companion instance.
 */
package app.session

import com.norrivia.user.data.biometric.BiometricAuthData
import io.reactivex.rxjava3.functions.BiPredicate
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function4
import config.UserConfig
import app.user.model.User

class UserStreamOps :
    Function4<User, UserConfig, BiometricAuthData, Long, Triple<User?, UserConfig, BiometricAuthData>>,
    Consumer<List<*>>,
    BiPredicate<User, User> {
    override fun accept(t: List<*>) = println()

    /**
     * The Long tick is dropped, and the first three inputs are returned unchanged as a Triple.
     */
    override fun apply(
        user: User,
        config: UserConfig,
        biometricAuthData: BiometricAuthData,
        tick: Long
    ): Triple<User?, UserConfig, BiometricAuthData> = Triple(user, config, biometricAuthData)

    /**
     * Users count as equal when their userIds match, so changes to other fields do not pass
     * distinctUntilChanged.
     */
    override fun test(oldUser: User, newUser: User): Boolean = oldUser.userId == newUser.userId

    companion object {
        @JvmField
        val comparator = UserStreamOps()

        @JvmField
        val combiner = UserStreamOps()

        @JvmField
        val printer = UserStreamOps()
    }
}
