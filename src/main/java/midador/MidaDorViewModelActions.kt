package midador

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import viewmodel.BaseViewModel

/*
 * The members of the view model that the selection sheet's action handler (MidaDorActionHandler)
 * calls, as extensions, so that the view models whose contracts have their own keep them.
 */

/** Records the user's [action] on the sheet (the log), before it is handled. */
internal fun BaseViewModel.onActionData(action: Any) {
    Timber.d("Action %s", action)
}

/** Sends the sheet the one-off [event] (common.ActionNone: close the sheet). */
internal fun BaseViewModel.sendEvent(event: Any) = navigate(event)

/** Runs [block] in the view model's scope. */
internal fun BaseViewModel.launchInScope(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(block = block)
