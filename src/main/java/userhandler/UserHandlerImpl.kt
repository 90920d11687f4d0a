package userhandler

import account.AccountRepository
import io.reactivex.rxjava3.disposables.CompositeDisposable
import links.LinkUseCase
import schedulers.RxSchedulers
import user.UserHandler
import verification.VerificationUseCase

/**
 * The sources of the user events: the account ([accountRepository], an account.AccountRepositoryImpl),
 * popup messages, the account status, runtime feature flags, the settings ([settingsStore], a
 * store.UserStore), the identity verification and the links to open.
 */
class UserHandlerImpl(
    val accountRepository: AccountRepository,
    val messagesUseCase: MessagesUseCase,
    val accountStatusUseCase: AccountStatusUseCase,
    val featureFlagsRepository: FeatureFlagsRepository,
    val settingsStore: Any,
    val verificationUseCase: VerificationUseCase,
    val linkUseCase: LinkUseCase,
    val rxSchedulers: RxSchedulers,
) : UserHandler {

    override val disposables = CompositeDisposable()
}
