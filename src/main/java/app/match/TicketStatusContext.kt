/*
 * Binder context wrapping an Android Context, printed by toString under the name TicketStatus.
 */
package app.match

import android.content.Context

data class TicketStatusContext(val context: Context) : ViewBinderContext() {
    override fun toString(): String {
        return "TicketStatus(context=$context)"
    }
}
