/*
 * Wraps a context as a ContextItem, and toString labels it TicketOwner.
 */
package ticket2

import android.content.Context

data class TicketOwnerVisualisation( 
    override val context: Context, 
) : ContextItem() {

    override fun toString(): String = "TicketOwner(context=$context)"
}
