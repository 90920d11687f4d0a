package views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.norrivia.core.view.NorriviaSubmitButton
import com.norrivia.sport.R

/**
 * Content of an offer in the state dialog that waits for an answer: a title, a description and
 * the accept and decline buttons.
 */
class NegotiationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    val binding: Binding

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_state_dialog_negotiation, this)
        binding = Binding(
            dialogTitleTextView = requireChild(R.id.dialogTitleTextView),
            dialogDescriptionTextView = requireChild(R.id.dialogDescriptionTextView),
            dialogAcceptButton = requireChild(R.id.dialogAcceptButton),
            dialogDeclineButton = requireChild(R.id.dialogDeclineButton),
        )
    }

    class Binding(
        val dialogTitleTextView: TextView,
        val dialogDescriptionTextView: TextView,
        val dialogAcceptButton: NorriviaSubmitButton,
        val dialogDeclineButton: NorriviaSubmitButton,
    )
}
