/*
 * Supplies Compose content for a ticket footer as a composable function object taking a Composer
 * and an Int. Variant 1 wraps a nested instance with variant 0 in rememberComposableLambda and
 * passes it to ComposeRenderer.render. Variant 0 renders the ticket's action label through
 * CollectionUtils.renderAction, using a MappingFunction built from the view holder and the ticket.
 * TicketViewHolder creates the variant 1 instance.
 */
package app.social.ticket

import androidx.compose.runtime.Composer
import app.mapping.MappingFunction
import app.offer.odds.OfferUiUtils
import renderer.ComposeRenderer
import statsmapper.CollectionUtils
import ticketmodel.FooterModel

class ComposeContent : Function2<Composer, Int, Unit> {
    val viewHolder: TicketViewHolder
    val ticket: FooterModel
    val variant: Int

    constructor(ticket: FooterModel, viewHolder: TicketViewHolder, variant: Int)
    {
        this.variant = variant
        this.ticket = ticket
        this.viewHolder = viewHolder
    }

    private fun renderContent(composer: Composer, n: Int) {
        when (variant) {
            0 -> {
                // When the masked bits of n equal 2 and the composer reports skipping,
                // skipToGroupEnd is called and the method returns, so that call emits nothing.
                if ((n and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                CollectionUtils.renderAction(this.ticket.actionLabel, MappingFunction(this.viewHolder, 20, ticket), null, null, composer, 0, 12)
            }
            else -> {
                if ((n and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                ComposeRenderer.render(
                    OfferUiUtils.rememberComposableLambda(
                        composer,
                        357140522,
                        ComposeContent(ticket, viewHolder, 0)
                    ), composer, 6
                )
            }
        }
    }

    /**
     * Both branches make the same call, because the variant is resolved inside renderContent.
     */
    override fun invoke(p1: Composer, p2: Int) {
        val n = p2
        when (this.variant) {
            0 -> renderContent(p1, n)
            else -> renderContent(p1, n)
        }
    }
}
