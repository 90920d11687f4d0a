/*
 * Builds the error content of the state dialog as a vertical LinearLayout that inflates its layout
 * into itself and binds its three children once, so callers set the title, description and button
 * through binding.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.norrivia.core.view.NorriviaSubmitButton
import com.norrivia.sport.R

/**
 * Content of a failed result in the state dialog: a title, a description and one button.
 */
class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    val binding: Binding

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_state_dialog_error, this)
        // A missing id throws NullPointerException naming its resource, so construction fails at
        // once.
        binding = Binding(
            dialogTitleTextView = requireChild(R.id.dialogTitleTextView),
            dialogDescriptionTextView = requireChild(R.id.dialogDescriptionTextView),
            dialogSubmitButton = requireChild(R.id.dialogSubmitButton),
        )
    }

    class Binding(
        val dialogTitleTextView: TextView,
        val dialogDescriptionTextView: TextView,
        val dialogSubmitButton: NorriviaSubmitButton,
    )
}
