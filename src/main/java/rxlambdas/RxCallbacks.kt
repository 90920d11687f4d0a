package rxlambdas

import app.session.UserCompletableSupplier
import app.session.UserEvent
import app.session.UserInteractor
import app.session.UserManagerViewModel
import app.session.referFriendSyncCoroutine
import app.user.model.User
import config.UserConfig
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import kotlinx.coroutines.rx3.rxCompletable
import limits.LimitsManager
import logging.Logger

/**
 * Callbacks of the session keeper's streams; [kind] chooses the callback and [owner] what it works
 * on:
 * - 11 (a [UserManagerViewModel]): the predicate that lets a user through only when he is another
 *   player than the keeper's last one (login, logout or a switch), so that a refreshed user does not
 *   start another refresh;
 * - 13 (a [UserManagerViewModel]): a [UserConfig] turns into the sync of the user services with it,
 *   one after the other: KYC, SEON, Income Access (their errors end the sync), static promotions
 *   and refer-a-friend (their errors are dropped);
 * - 14 (a [UserInteractor]): a [UserEvent] turns into a load of the user (its errors are logged
 *   and dropped, so later requests are still carried out);
 * - 18 (a [UserInteractor]): keeps each user of the session as the interactor's last user;
 * - 23 (a [LimitsManager]): a poll tick turns into a request of the player's limits.
 */
class RxCallbacks(val kind: Int, val owner: Any) : Function<Any, Any>, Predicate<Any>, Consumer<Any> {

    override fun test(value: Any): Boolean = when (kind) {
        11 -> (value as User).userId != (owner as UserManagerViewModel).userId
        else -> true
    }

    override fun apply(value: Any): Any = when (kind) {
        13 -> {
            val keeper = owner as UserManagerViewModel
            val config = value as UserConfig
            Completable.concatArray(
                Completable.defer { UserCompletableSupplier(keeper, config, 0).invoke() },
                Completable.defer { UserCompletableSupplier(keeper, config, 1).invoke() },
                Completable.defer { UserCompletableSupplier(keeper, config, 2).invoke() },
                Completable.defer { UserCompletableSupplier(keeper, config, 3).invoke() },
                rxCompletable { referFriendSyncCoroutine(keeper, config) }.onErrorComplete(),
            )
        }
        14 -> {
            val interactor = owner as UserInteractor
            val event = value as UserEvent
            interactor.userService.refreshUser(0L, event.force)
                .doOnError { Logger.w(it) }
                .onErrorComplete()
        }
        23 -> (owner as LimitsManager).requestLimits()
        else -> throw IllegalArgumentException("RxCallbacks kind $kind is no function")
    }

    override fun accept(value: Any) {
        when (kind) {
            18 -> (owner as UserInteractor).lastUser = value as User
            else -> throw IllegalArgumentException("RxCallbacks kind $kind is no consumer")
        }
    }
}
