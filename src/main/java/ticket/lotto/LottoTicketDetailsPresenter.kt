package ticket.lotto

import android.content.Intent
import androidx.fragment.app.Fragment
import app.config4.CommonConfig
import app.config4.CountryConfig
import app.ticket.rest.TicketRestManager
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.ticket.analytics.model.MelriVoSource
import com.norrivia.ticket.data.model.Ticket
import com.norrivia.ticket.data.model.TicketStatusType
import com.norrivia.ticket.feature.details.sport.bets.model.TicketDetailsArgsData
import localization.LocalizationManager
import lottolist.LottoTicketBonusListener
import lottolist.LottoTicketEventListener
import lottolist.LottoTicketRow
import lottolist.LottoTicketStateListener
import org.koin.core.component.inject
import summarymodels.TicketSummaryRowViewModel
import summarymodels.TicketSummaryViewModel
import timber.log.Timber
import java.util.Locale

/**
 * The presenter of a lotto ticket's details ([screen]: LottoTicketDetailsFragment, whose args are
 * the ticket's TicketDetailsArgsData): it loads the ticket from the ticket back end
 * (TicketRestManager, GET v1/tickets/{id}) when the screen starts observing and shows its rows:
 * header (id and date), the lotto and the ticket's state, one row per draw with the picked numbers,
 * and the summary (stake, potential win, payout once paid; in the app's money format with the country's currency). It also hears the rows' taps and the
 * toolbar's share and options items.
 */
class LottoTicketDetailsPresenter(
    private val screen: LottoTicketDetailsListener,
) : BasePresenter<Any>(), LottoTicketEventListener, LottoTicketBonusListener, LottoTicketStateListener {

    private val ticketRestManager: TicketRestManager by inject()
    private val localizationManager: LocalizationManager by inject()
    private val commonConfig: CommonConfig by inject()
    private val countryConfig: CountryConfig by inject()

    /** The last ticket shown. */
    var ticket: Ticket? = null
        private set

    private val argsData: TicketDetailsArgsData?
        get() = (screen as? Fragment)?.arguments?.getParcelable(T_2.ARGS_KEY)

    override fun observeData() {
        val ticketId = argsData?.ticketId ?: run {
            Timber.w("The lotto ticket details have no ticket")
            return
        }
        ticketRestManager.getTicket(ticketId).subscribeUi(
            onSuccess = { loaded ->
                ticket = loaded
                screen.updateListData(rowsOf(loaded), null)
            },
            onError = { error ->
                Timber.e(error, "Lotto ticket %s", ticketId)
                screen.showToastMessage(error.message)
            },
        )
    }

    /** The ticket's rows, in the order the screen shows them. */
    fun rowsOf(ticket: Ticket): List<LottoTicketRow> {
        val rows = mutableListOf<LottoTicketRow>()
        rows += LottoTicketRow.Header(ticket.ticketId, ticket.dateReceived?.toString("dd.MM.yyyy HH:mm"))
        val lotto = ticket.lottoMetaData
        val picks = if (lotto?.numbersToGuess != null && lotto.numbersTotal != null) {
            label("label_lotto_ticket_numbers", "%s of %s", lotto.numbersToGuess, lotto.numbersTotal)
        } else {
            null
        }
        rows += LottoTicketRow.State(
            lotto?.lottoId ?: label("label_lotto_ticket", "Lotto"),
            listOfNotNull(stateText(ticket.status), picks).joinToString(" · "),
        )
        ticket.events.orEmpty().forEach { event ->
            rows += LottoTicketRow.Draw(
                eventId = event.eventIdWithPrefix,
                title = event.name.orEmpty().joinToString(" - "),
                numbers = event.odd?.name,
            )
        }
        val payment = ticket.payment
        val win = ticket.win
        rows += LottoTicketRow.Summary(
            TicketSummaryViewModel(
                stake = TicketSummaryRowViewModel(label("label_ticket_details_stake", "Stake"), amount(payment?.stake ?: payment?.totalStake), null),
                potentialWin = TicketSummaryRowViewModel(
                    label("label_ticket_details_potential_win", "Potential win"),
                    amount(win?.potentialTotalWinnings ?: win?.potentialPayoff),
                    null,
                ),
                payout = win?.payoff?.takeIf { ticket.status != TicketStatusType.ACTIVE }?.let {
                    TicketSummaryRowViewModel(label("label_ticket_details_payout", "Payout"), amount(it), null)
                },
            )
        )
        return rows
    }

    private fun stateText(status: TicketStatusType?): String? =
        status?.let { label("label_ticket_status_${it.name.lowercase()}", it.name.lowercase().replaceFirstChar { c -> c.uppercase() }) }

    /** [value] in the app's money format with the country's currency after it, as the other ticket screens show it. */
    private fun amount(value: Double?): String? = value?.let { "${commonConfig.moneyFormat.format(it)} ${countryConfig.currencySymbol}" }

    /** The translation of [key], else [fallback]; [args] fill the %s of either. */
    private fun label(key: String, fallback: String, vararg args: Any?): String {
        val text = localizationManager.findLabel(key) ?: fallback
        return if (args.isEmpty()) text else String.format(Locale.US, text, *args)
    }

    /** The toolbar's options item: this build has no ticket options screen, so the ticket is shared. */
    fun onOptionsClicked() {
        Timber.i("Lotto ticket options: no options screen, sharing instead")
        onShareClicked(MelriVoSource.ICON)
    }

    /** Shares the ticket (its id) through the system's share sheet; [source] is the banner or the toolbar icon. */
    fun onShareClicked(source: MelriVoSource) {
        val ticketId = ticket?.ticketId ?: argsData?.ticketId ?: return
        val activity = (screen as? Fragment)?.activity ?: return
        Timber.d("Share lotto ticket %s from %s", ticketId, source)
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, ticketId)
        activity.startActivity(Intent.createChooser(send, null))
    }

    override fun onLottoEventClicked(eventId: String?) {
        Timber.d("Lotto draw %s tapped", eventId)
    }

    override fun onSummaryClicked() {
        Timber.d("Lotto ticket summary tapped")
    }

    override fun onStateClicked() {
        Timber.d("Lotto ticket state tapped")
    }
}
