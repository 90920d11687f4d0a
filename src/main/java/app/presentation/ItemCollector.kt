/*
 * Runs loadItem with an ActionResult on the main dispatcher and suspends until it returns.
 */
package app.presentation

import app.result.ActionResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SocialRoomTicketsPresenter.collectItem(value: ActionResult) {
    withContext(Dispatchers.Main) { loadItem(value) }
}
