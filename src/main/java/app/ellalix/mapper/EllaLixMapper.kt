package app.ellalix.mapper

import app.app.social.ticket.TicketInput
import app.social.ticket.TicketViewModelMapper
import app.ticketstate.TicketsState
import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.social.feature.app.common.ellalix.adapter.EllaLixAdapter
import localization.LocalizationManager
import social.SocialFeatureConfig

/** The share-ticket sheet's texts (its labels in the current language) and its ticket rows. */
class EllaLixMapper(private val localizationManager: LocalizationManager) {

    private val ticketMapper = TicketViewModelMapper(localizationManager)

    fun localize(key: String): String = localizationManager.localize(key)

    /**
     * One ticket card for each of the player's tickets, in their order (resulted first, then active):
     * the ticket's first pick with its odds in the social config's odds format; no reaction row.
     */
    fun mapTickets(state: TicketsState, config: SocialFeatureConfig): List<CommonAdapterItem> =
        state.tickets.mapIndexed { index, ticket ->
            val item = ticketMapper.map(
                TicketInput(ticket, config.oddsDecimalFormat, false, false, false, index),
            )
            CommonAdapterItem(EllaLixAdapter.ViewType.TICKET, ticket.ticketId, item)
        }
}
