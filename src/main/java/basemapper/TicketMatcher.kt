package basemapper

import android.text.Spannable
import beltatix.BeltaTixMapper
import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.ticket.data.model.Ticket
import core.localization.LocalizationBase
import localization.LocalizationManager
import matchitem.TicketMatchItemMapper
import resources.ResourceProvider
import ticketutils.TicketUtils

/**
 * Base of the ticket mappers: they map their [Input] to the screen's view models ([map]) and those
 * to the rows of its list ([mapToItems]), with the labels of the current language ([getString],
 * [getStringWith], [localize]), the theme's colours ([resProvider]), the match rows' mapper and the
 * BeltaTix labels.
 */
abstract class TicketMatcher<Input, ViewModel>(
    localizationManager: LocalizationManager,
    protected val resProvider: ResourceProvider,
    protected val ticketMatchItemMapper: TicketMatchItemMapper?,
    protected val beltaTixMapper: BeltaTixMapper?,
) : LocalizationBase(localizationManager) {

    /** The view models of [input]. */
    abstract fun map(input: Input): ViewModel

    /** The list rows that show [viewModelWrapper], in screen order. */
    abstract fun mapToItems(viewModelWrapper: ViewModel): ArrayList<CommonAdapterItem>

    /** The label of [key], with its markup as spans. */
    fun getString(key: String): Spannable = localize(key)

    /** The label of [key] with [args] filled in. */
    fun getStringWith(key: String, vararg args: Any?): String = localizationManager.getString(key, *args)

    /** The plain text of the label of [key]. */
    fun localizeString(key: String): String = localizationManager.getString(key)

    /** The label of a ticket's payout: "payout" once it is won or paid, "potential payout" before. */
    fun getPayoutLabel(ticket: Ticket): CharSequence =
        if (TicketUtils.isWon(ticket) || TicketUtils.isPaidOut(ticket)) {
            getString("ticket_details_payout")
        } else {
            getString("ticket_details_potential_payout")
        }

    companion object {
        /**
         * The tax on a ticket's win: the tax that was taken from a won, paid or cashed-out ticket,
         * the potential tax otherwise; null when the ticket has no win description.
         */
        @JvmStatic
        fun getWinningTax(ticket: Ticket): Double? {
            val win = ticket.win ?: return null
            return if (TicketUtils.isWon(ticket) || TicketUtils.isCashedOut(ticket) || TicketUtils.isPaidOut(ticket)) {
                win.tax
            } else {
                win.potentialTax
            }
        }
    }
}
