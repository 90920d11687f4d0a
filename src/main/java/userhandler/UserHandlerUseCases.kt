package userhandler

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import schedulers.RxSchedulers

/** A popup message from the back end to the user. */
data class PopupMessage(
    val id: String,
    val title: String,
    val body: String,
    val isRead: Boolean = false,
)

/** The user's popup messages as they arrive. */
class MessagesUseCase {

    private val messages = PublishSubject.create<PopupMessage>()
    private val readIds = mutableSetOf<String>()

    fun observe(): Observable<PopupMessage> = messages.map { if (it.id in readIds) it.copy(isRead = true) else it }

    fun post(message: PopupMessage) = messages.onNext(message)

    fun markRead(id: String) {
        readIds += id
    }
}

/** The account status that the back end reports: restrictions the user must be told about. */
enum class AccountStatus { ACTIVE, SELF_EXCLUDED, TIME_OUT, LIMITS_REACHED, DOCUMENTS_REQUIRED }

class AccountStatusRepository {

    private val status = BehaviorSubject.createDefault(AccountStatus.ACTIVE)

    fun observeStatus(): Observable<AccountStatus> = status.hide()

    fun update(newStatus: AccountStatus) = status.onNext(newStatus)
}

/** An account status as shown to the user: a localization key of its text. */
data class AccountStatusMessage(val status: AccountStatus, val messageKey: String)

/** Gives each account status the key of its message. */
class AccountStatusFormatter {
    fun format(status: AccountStatus): AccountStatusMessage =
        AccountStatusMessage(status, "label_account_status_" + status.name.lowercase())
}

/**
 * The account status use case: the status (from [statusRepository]) and the user's settings (from
 * [settingsStore], a store.UserStore), on [rxSchedulers].
 */
class AccountStatusUseCase(
    val statusRepository: AccountStatusRepository,
    val settingsStore: Any,
    val rxSchedulers: RxSchedulers,
    val statusFormatter: AccountStatusFormatter,
)

/** A feature flag that changed at runtime: its key and new value. */
data class FeatureFlagChange(val key: String, val value: Boolean)

/** The feature flags that change while the app runs (LaunchDarkly streaming). */
class FeatureFlagsRepository {

    private val changeSubject = PublishSubject.create<FeatureFlagChange>()

    val changes: Observable<FeatureFlagChange>
        get() = changeSubject.hide()

    fun onFlagChanged(key: String, value: Boolean) = changeSubject.onNext(FeatureFlagChange(key, value))
}
