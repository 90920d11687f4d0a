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
import com.norrivia.ticket.navigation.TicketScreenType
import com.norrivia.ticket.navigation.model.TicketDetailsPagerArgData
import com.norrivia.ticket.navigation.model.TicketDetailsType

/**
 * The ticket check by serial number (the alternative to scanning a ticket): the user types the
 * ticket's serial number and the ticket's details open as a scanned ticket.
 */
class TicketEnterPinFragment : Fragment(R.layout.fragment_ticket_enter_pin) {

    private val navigationProvider: NavigationProvider by lazy { appKoin().get<NavigationProvider>() }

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

    /** Opens the details of the ticket with serial number [pin] (spaces dropped). */
    private fun openTicket(pin: String) {
        val ticketId = pin.filterNot { it.isWhitespace() }
        if (ticketId.isEmpty()) return
        navigationProvider.navigate(
            activity,
            TicketScreenType.TICKET_DETAILS,
            TicketDetailsPagerArgData(ticketId, TicketDetailsType.SCANNED),
            false,
        )
    }
}
