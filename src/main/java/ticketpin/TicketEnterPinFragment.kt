package ticketpin

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import app.error.serial.appKoin
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import ticketscan.TicketScanPresenter

/**
 * The ticket check by serial number (the alternative to scanning a ticket): the user types the
 * ticket's serial number, the ticket is looked up at the ticket back end (TicketScanPresenter) and
 * its details open as a scanned ticket, or the scan error dialog when there is none.
 */
class TicketEnterPinFragment : Fragment(R.layout.fragment_ticket_enter_pin) {

    private val navigationProvider: NavigationProvider by lazy { appKoin().get<NavigationProvider>() }
    private val presenter: TicketScanPresenter by lazy { appKoin().get<TicketScanPresenter>() }

    /** The lookups of the shown view, dropped with it. */
    private val lookups = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val input = ViewCompat.requireViewById<EditText>(view, R.id.ticket_pin_input)
        val button = ViewCompat.requireViewById<Button>(view, R.id.ticket_pin_button)
        input.doAfterTextChanged { button.isEnabled = !it.isNullOrBlank() }
        input.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE && button.isEnabled) {
                openTicket(input.text.toString())
                true
            } else {
                false
            }
        }
        button.setOnClickListener { openTicket(input.text.toString()) }
    }

    override fun onDestroyView() {
        lookups.clear()
        super.onDestroyView()
    }

    /** Looks up the ticket with serial number [pin] (spaces dropped) and opens its details, else the scan error dialog. */
    private fun openTicket(pin: String) {
        if (pin.isBlank()) return
        lookups.add(
            presenter.screenForCode(pin)
                .observeOn(AndroidSchedulers.mainThread())
                // Over this screen, as the scanner opened it (the whole screen).
                .subscribe { screen -> navigationProvider.navigate(activity, screen.key, screen.args, true) }
        )
    }
}
