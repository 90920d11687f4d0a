/*
 * Builds feed display models for a betting ticket. The companion holds stateless helpers that
 * derive winnings, odds, potential return and status from an Entity, using TicketTextSupplier
 * values gated by cash-out and amount checks. toTicketModel sorts the selections by status, then
 * by multi-name flag, start date and event id. It turns the first selection into a SelectionItem
 * through toSelectionItem and may add a second item through SelectionListSupplier. Localized
 * labels come from the injected LocalizationManager, and countryType only affects whether winnings
 * are hidden.
 */
package app.social.ticket

import android.text.SpannableStringBuilder
import com.norrivia.core.model.CountryType
import com.norrivia.social.data.data.ticket.domain.model.SocialSelection
import com.norrivia.social.data.data.ticket.domain.model.SocialTicket
import com.norrivia.social.feature.app.providers.view.SocialViewBinderDataModel
import extensions.invokeIf
import localization.LocalizationManager
import selectionlist.SelectionListSupplier
import textcleaning.TicketFormatterHelper
import ticketformatting.TicketTextFormatter
import ticketitem.SelectionItem
import ticketitem.SelectionItemContent
import ticketitem.TicketModel
import app.system.data.Entity
import app.system.data.TicketSelectionModel
import ticketstatus.TicketStatusModel
import uilist.StringListHolder
import java.math.BigDecimal
import java.text.NumberFormat

class TicketFormatter(
    val localizationManager: LocalizationManager,
    val countryType: CountryType,
) {

    companion object {
        @JvmStatic
        fun formatWinnings(ticket: Entity): String? {
            // Winnings text is requested only for tickets that are not cashed out and have
            // positive winnings.
            return TicketTextSupplier(ticket, 0)
                .invokeIf(!ticket.isCashedOut() && ticket.winnings() > 0) as String?
        }

        @JvmStatic
        fun formatOdds(ticket: Entity, oddsFormat: NumberFormat): String {
            val cashout = ticket.cashout
            // A cashed-out ticket shows its formatted cash-out amount in place of the odds.
            return if (cashout != null) {
                TicketTextFormatter.formatAmount(cashout.amount)
            } else {
                // Odds pass through their string form into BigDecimal before formatting. Missing
                // odds give an empty string.
                ticket.odds?.let { oddsFormat.format(BigDecimal(it.toString())) }.orEmpty()
            }
        }

        @JvmStatic
        fun formatPotentialReturn(ticket: Entity): String? {
            return TicketTextSupplier(ticket, 3)
                .invokeIf(!ticket.isCashedOut() && ticket.potentialReturn() > 0) as String?
        }

        @JvmStatic
        fun toTicketStatusModel(ticket: Entity): TicketStatusModel {
            // The status model carries the total selection count as its first value.
            val dropItem = ticket.selections.size

            val status = when (ticket.status.type) {
                SocialTicket.Status.Type.WON -> SocialViewBinderDataModel.TicketStatus.Status.WON
                SocialTicket.Status.Type.LOST -> SocialViewBinderDataModel.TicketStatus.Status.LOST
                SocialTicket.Status.Type.REFUND -> SocialViewBinderDataModel.TicketStatus.Status.REFUND
                else -> if (ticket.isCashedOut()) SocialViewBinderDataModel.TicketStatus.Status.CASHED_OUT else null
            }

            // The winnings ratio is taken only while the ticket has no cash-out.
            val winnings = TicketTextSupplier(ticket, 1)
                .invokeIf(ticket.cashout == null) as Float?

            return TicketStatusModel(dropItem, status, winnings)
        }
    }

    /**
     * The label counts the selections beyond those shown, and the shown count depends on the
     * context.
     */
    fun buildMoreSelectionsLabel(ticket: Entity, isForCommunity: Boolean): SpannableStringBuilder? {
        return with(localizationManager) {
            val includesSpecialBet = ticket.selections.any { selection ->
                selection.name.contains(";")
            }
            val selectionCount = ticket.selections.size

            // For example, a non-community ticket without semicolon names has limit 3. Three
            // selections then give "more_selection" with 1, five give "more_selections" with 5 - 2
            // = 3, and two give null.
            val moreSelectionsRequestLimit =
                if (isForCommunity || includesSpecialBet) 2
                else 3

            when {
                selectionCount == moreSelectionsRequestLimit ->
                    getSpannable("social.feed.more_selection", 1)

                selectionCount > moreSelectionsRequestLimit ->
                    getSpannable(
                        "social.feed.more_selections",
                        selectionCount - (moreSelectionsRequestLimit - 1)
                    )

                else -> null
            }
        }
    }

    fun toSelectionItem(
        selection: TicketSelectionModel,
        oddsFormat: NumberFormat,
        hideWinnings: Boolean,
    ): SelectionItem {
        return with(selection) {
            val special = specialNameValue
            val isSpecialBet = special != null
            val eventInfo = selectionEventInfo
            val title = TicketTextFormatter.formatTitle(
                special?.name,
                marketName,
                pickName,
                eventInfo?.specialName,
                eventInfo?.specialValue,
                isSpecialBet
            )
            // The winnings flag is set only for special selections, and only when winnings are not
            // hidden.
            val winnings = special != null && !hideWinnings
            // resource id for the selection's result state
            val selectionResultRes =
                when (status) {
                    SocialSelection.Status.REFUND -> 2130970007
                    SocialSelection.Status.WON -> 2130970001
                    SocialSelection.Status.LOST -> 2130970002
                    else -> null
                }
            // Odds are formatted the same way as in formatOdds, with missing odds shown as empty
            // text.
            val oddsText = odds?.let { oddsValue -> oddsFormat.format(BigDecimal(oddsValue.toString())) } ?: ""

            // A name containing ';' packs several picks into one selection. Those picks become an
            // extra list under an "event @ odds" heading.
            val eventTitle = if (name.contains(";")) {
                val selectionNameWithOdds = "$eventName @ $oddsText"

                val eventIds = name?.split(';')
                    ?.map {
                        TicketFormatterHelper.clean(it.trim())
                    }?.filter {
                        it.isNotBlank()
                    } ?: emptyList()

                // For example, "A; B; C" gives A followed by "more_selections" with 2, "A; B"
                // gives A and B, and a lone "A" gives just A.
                val extraSelections = buildList {
                    if (eventIds.isNotEmpty()) {
                        add(eventIds.first())
                    }
                    if (eventIds.size == 2) {
                        add(eventIds[1])
                    } else if (eventIds.size > 1) {
                        add(localizationManager.getString("social.feed.more_selections", eventIds.size - 1))
                    }
                }

                SelectionItemContent(selectionNameWithOdds, StringListHolder(extraSelections))
            } else {
                // A plain selection renders as "event - name @ odds" with no extra list.
                SelectionItemContent("$eventName - $name @ $oddsText", null)
            }

            SelectionItem(title, winnings, selectionResultRes, eventTitle)
        }
    }

    fun toTicketModel(ticket: Entity, oddsFormat: NumberFormat): TicketModel? {
        // compareBy applies the keys in order, and each later key only breaks ties left by the
        // earlier ones.
        val selections = ticket.selections.sortedWith(
            compareBy(
                SelectionMapper(this, 0),
                SelectionMapper(this, 1),
                StartDateProperty,
                EventIdProperty
            )
        )

        // The flag needs the listed country, an id with either listed prefix, and a non-empty list
        // where every selection is special. When it holds, winnings are hidden on each item.
        val isToCrewAvailable = countryType == CountryType.NAPOLEON &&
                (ticket.id.startsWith("896") || ticket.id.startsWith("897")) &&
                ticket.selections.isNotEmpty() &&
                ticket.selections.all { it.specialNameValue != null }

        // A ticket with no selections yields no model.
        val firstSelection = selections.getOrNull(0) ?: return null
        val firstSelectionItem = toSelectionItem(firstSelection, oddsFormat, isToCrewAvailable)

        // The extra item is requested only when the first sorted selection has no packed semicolon
        // list.
        val moreSelectionsItem = SelectionListSupplier(selections, this, oddsFormat, isToCrewAvailable)
            .invokeIf(firstSelectionItem.content.extraSelections == null) as SelectionItem?

        return TicketModel(firstSelectionItem, moreSelectionsItem)
    }
}
