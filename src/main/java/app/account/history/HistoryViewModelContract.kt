package app.account.history

import actions.HistoryActionData
import androidx.camera.core.impl.utils.executor.f_2
import base.Navigator

/**
 * What the bonus history page asks of its view model: its own actions ([handleAction]) and the
 * common ones of the base screen ([handleCommonAction]). HistoryAnalyticsViewModel decorates it.
 */
interface HistoryViewModelContract : Navigator {
    fun handleAction(action: HistoryActionData)

    fun handleCommonAction(action: f_2)
}
