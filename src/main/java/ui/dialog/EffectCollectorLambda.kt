/*
 * Suspend function object that sets the interactor's effects enabled flag to the value fixed at
 * construction, ignoring its scope.
 */
package ui.dialog

import kotlinx.coroutines.CoroutineScope

class EffectCollectorLambda(
    private val viewModel: StateDialogViewModel,
    private val isEnabled: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.interactor.effects.setEnabled(isEnabled)
    }
}
