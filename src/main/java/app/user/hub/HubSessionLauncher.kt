/*
 * Suspend lambda object that asks its owner's bonuses interactor to refresh, passing true.
 */
package app.user.hub

import kotlinx.coroutines.CoroutineScope

class HubSessionLauncher(val owner: BonusPagerViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.bonusesInteractor.refresh(true)
    }
}
