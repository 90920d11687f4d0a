/*
 * Collects formState with collectLatest, so a newer state cancels handling of the previous one.
 */
package app.presentation

import kotlinx.coroutines.flow.collectLatest

internal suspend fun SocialRoomTicketsPresenter.collectState() {
    daltaVexStateHandler.formState.collectLatest { collectEvent(it) }
}
