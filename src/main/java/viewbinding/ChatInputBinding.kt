package viewbinding

import android.graphics.drawable.GradientDrawable
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.match.TicketStatusContext
import provider.ViewProvider

/**
 * View binding of the chat's composer (ChatInputView): the restriction line, the preview of the
 * message replied to or edited ([replyPreview]), the attached ticket's status ([ticketStatus]), and
 * the row of the attach button, the text field ([inputView]) and the send button. Its layout is not
 * among the resources, so [inflate] builds it in code under the composer. The attach button is also
 * [melriVo] and the send button [submitButton], the names that the chat screen labels them by.
 */
class ChatInputBinding(
    private val rootView: ViewGroup,
    @JvmField val restrictionText: TextView,
    @JvmField val replyPreview: ReplyPreview,
    @JvmField val ticketStatus: TicketStatus,
    @JvmField val attachButton: ImageButton,
    @JvmField val inputView: EditText,
    @JvmField val sendButton: ImageButton,
) : ViewBinding {

    override fun getRoot(): View = rootView

    /** The attach-ticket button. */
    val melriVo: ImageButton get() = attachButton

    /** The send button. */
    val submitButton: ImageButton get() = sendButton

    /** The quoted message over the field: its author ([title]), text ([body]) and cancel button. */
    class ReplyPreview(
        @JvmField val root: ViewGroup,
        @JvmField val title: TextView,
        @JvmField val body: TextView,
        @JvmField val cancelButton: ImageButton,
    )

    /** The attached ticket's status section. */
    class TicketStatus(
        @JvmField val root: ViewGroup,
        @JvmField val ticketStatusViewStub: TicketStatusViewStub,
        @JvmField val percentageText: TextView,
        @JvmField val indicatorOne: View,
        @JvmField val wonCountText: TextView,
        @JvmField val lostCountText: TextView,
        @JvmField val indicatorTwo: View,
        @JvmField val leftLabel: TextView,
        @JvmField val rightLabel: TextView,
        @JvmField val cancelButton: ImageButton,
    )

    /** Where the attached ticket's status view goes: a text view made on first use showing the model. */
    class TicketStatusViewStub(@JvmField val container: FrameLayout) {

        private var statusView: TextView? = null

        /** Shows [model] in the status view, made on first use (the [viewProvider]'s context is [context]'s). */
        fun maybeInflateAndSet(viewProvider: ViewProvider, context: TicketStatusContext, model: Any?, listener: Any?) {
            val view = statusView ?: TextView(context.context).also {
                container.addView(it)
                statusView = it
            }
            view.text = model?.toString().orEmpty()
        }
    }

    companion object {

        /** Builds the composer's views and adds them to [parent] (the composer itself). */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ChatInputBinding {
            val context = inflater.context
            val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            parent.addView(column, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            val wrap = { LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }

            val restriction = TextView(context).apply { visibility = View.GONE }
            column.addView(restriction, wrap())

            val replyRoot = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL; visibility = View.GONE }
            val replyTexts = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            val replyTitle = TextView(context)
            val replyBody = TextView(context)
            replyTexts.addView(replyTitle)
            replyTexts.addView(replyBody)
            replyRoot.addView(replyTexts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            val replyCancel = ImageButton(context).apply { setImageResource(android.R.drawable.ic_menu_close_clear_cancel) }
            replyRoot.addView(replyCancel)
            column.addView(replyRoot, wrap())

            val ticketRoot = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL; visibility = View.GONE }
            val stubContainer = FrameLayout(context)
            val percentage = TextView(context).apply { background = GradientDrawable() }
            val indicatorOne = View(context)
            val won = TextView(context)
            val lost = TextView(context)
            val indicatorTwo = View(context)
            val left = TextView(context)
            val right = TextView(context)
            val ticketCancel = ImageButton(context).apply { setImageResource(android.R.drawable.ic_menu_close_clear_cancel) }
            listOf(stubContainer, percentage, indicatorOne, won, lost, indicatorTwo, left, right, ticketCancel)
                .forEach { ticketRoot.addView(it) }
            column.addView(ticketRoot, wrap())

            val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
            val attach = ImageButton(context).apply { setImageResource(android.R.drawable.ic_input_add) }
            val input = EditText(context).apply {
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            }
            val send = ImageButton(context).apply { setImageResource(android.R.drawable.ic_menu_send) }
            row.addView(attach)
            row.addView(input, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            row.addView(send)
            column.addView(row, wrap())

            return ChatInputBinding(
                rootView = column,
                restrictionText = restriction,
                replyPreview = ReplyPreview(replyRoot, replyTitle, replyBody, replyCancel),
                ticketStatus = TicketStatus(ticketRoot, TicketStatusViewStub(stubContainer), percentage, indicatorOne, won, lost, indicatorTwo, left, right, ticketCancel),
                attachButton = attach,
                inputView = input,
                sendButton = send,
            )
        }
    }
}
