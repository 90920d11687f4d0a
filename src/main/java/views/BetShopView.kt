/*
 * Builds the bet shop content of the state dialog as a vertical LinearLayout that inflates its own
 * layout into itself and then looks up each child once into a Binding. Callers fill the texts and
 * set the switch and button through that Binding. The lookups run in init, so a layout that lacks
 * any of the nine ids fails at construction rather than at first use.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.norrivia.core.view.NorriviaSubmitButton
import com.norrivia.core.view.NorriviaSwitchFilterView
import com.norrivia.sport.R

/**
 * Content of a ticket to pay in a bet shop in the state dialog: a title, the ticket's PIN, a
 * description, the way to the bet shop finder, the notifications row and the submit button.
 */
class BetShopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    val binding: Binding

    init {
        orientation = VERTICAL
        // Inflating with this view as root attaches the layout's children directly to it, so they
        // stack by the vertical orientation set just above.
        LayoutInflater.from(context).inflate(R.layout.view_state_dialog_bet_shop, this)
        // Each requireChild throws NullPointerException naming the missing resource, so a built
        // view never has a half-filled binding.
        binding = Binding(
            dialogTitleTextView = requireChild(R.id.dialogTitleTextView),
            dialogTicketPinLabelTextView = requireChild(R.id.dialogTicketPinLabelTextView),
            dialogTicketPinTextView = requireChild(R.id.dialogTicketPinTextView),
            dialogDescriptionTextView = requireChild(R.id.dialogDescriptionTextView),
            dialogFindBetShopTextView = requireChild(R.id.dialogFindBetShopTextView),
            dialogNotificationsContainer = requireChild(R.id.dialogNotificationsContainer),
            dialogNotificationsTextView = requireChild(R.id.dialogNotificationsTextView),
            dialogNotificationsSwitch = requireChild(R.id.dialogNotificationsSwitch),
            dialogSubmitButton = requireChild(R.id.dialogSubmitButton),
        )
    }

    class Binding(
        val dialogTitleTextView: TextView,
        val dialogTicketPinLabelTextView: TextView,
        val dialogTicketPinTextView: TextView,
        val dialogDescriptionTextView: TextView,
        val dialogFindBetShopTextView: TextView,
        val dialogNotificationsContainer: LinearLayout,
        val dialogNotificationsTextView: TextView,
        val dialogNotificationsSwitch: NorriviaSwitchFilterView,
        val dialogSubmitButton: NorriviaSubmitButton,
    )
}
