/*
 * Forwards each UI state to the receiver's bind method, casting the receiver to ClientEvents.
 */
package app.callbacks2

import app.ufc.widget.UfcWidgetUiState

internal class UfcWidgetBinder(val receiver: Any?) : (UfcWidgetUiState) -> Unit {
    override fun invoke(p1: UfcWidgetUiState) {
        (receiver as ClientEvents).bind(p1)
    }
}
