package statusmapping

import io.reactivex.rxjava3.functions.Function
import store.StoredSettings
import userhandler.AccountDialogScreenType
import userhandler.AccountStatus
import userhandler.AccountStatusFormatter
import userhandler.UserNavigationEvent

/**
 * The steps of the account-status stream, by [mode]:
 * - 22 (source: the AccountStatusUseCase): a (status, settings) pair to the status;
 * - 23 (source: the AccountStatusFormatter): a status to its dialog, none for an active account.
 */
class StatusMapper(
    private val mode: Int,
    private val source: Any,
) : Function<Any, Any> {

    override fun apply(value: Any): Any = when (mode) {
        22 -> {
            val (status, settings) = value as Pair<*, *>
            settings as StoredSettings
            status as AccountStatus
        }
        23 -> {
            val status = value as AccountStatus
            if (status == AccountStatus.ACTIVE) {
                UserNavigationEvent.NONE
            } else {
                UserNavigationEvent(AccountDialogScreenType.ACCOUNT_STATUS, (source as AccountStatusFormatter).format(status))
            }
        }
        else -> throw IllegalArgumentException("Unknown status mapping $mode")
    }
}
