/*
 * Builds the chat composer: a text field, send and attach buttons, one preview panel shared by
 * replies, edits and link previews, and an optional ticket status section. startReply,
 * startEditing and clearMode set mode and targetMessage and fill or clear the preview. Button taps
 * go out through listener. Assigning ticketStatus draws or hides the ticket section and then
 * recomputes the send state from whitespace-normalized input. viewProvider must be set before a
 * ticket that has a status is assigned.
 */
package com.norrivia.social.feature.app.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import attachment.TicketAttachment
import chat.ChatInputListener
import com.norrivia.social.feature.ui.comments.model.CommentsArgData
import app.async.CommonUtils
import extensions.animateScaleIn
import app.offer.odds.OfferUiUtils.Companion.forEachWord
import linkpreview.LinkMetaData
import app.match.TicketStatusContext
import provider.ViewProvider
import app.chat.ui.ChatMessageItem
import util.AppUtils
import viewbinding.ChatInputBinding

class ChatInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated with this view as parent while properties initialize, so all bound
     * views exist before init runs.
     */
    val binding = ChatInputBinding.inflate(LayoutInflater.from(context), this)

    var mode: Mode = Mode.CREATE
    var targetMessage: ChatMessageItem? = null
    /**
     * Setting this redraws the ticket section. Both exit paths recompute the send button, because
     * an attached ticket alone allows sending.
     */
    var ticketStatus: TicketAttachment? = null
        set(value) {
            field = value
            val ticketBinding = binding.ticketStatus
            val ticketStatus = value?.ticket?.status
            if (ticketStatus != null) {
                // This needs viewProvider, which is lateinit and throws if it is unset here.
                ticketBinding.ticketStatusViewStub.maybeInflateAndSet(
                    viewProvider, TicketStatusContext(context), ticketStatus.model, null,
                )
                val itemStateDetails = ticketStatus.percentage
                CommonUtils.setTextOrGone(ticketBinding.percentageText, itemStateDetails?.text)
                itemStateDetails?.textColorRes?.let {
                    CommonUtils.setTextColorFromResource(ticketBinding.percentageText, it)
                }
                itemStateDetails?.backgroundColorRes?.let {
                    ticketBinding.percentageText.background.setTint(
                        AppUtils.resolveColor(this, it),
                    )
                }
                // The first separator follows the percentage label, which setTextOrGone hides when
                // there is no text.
                ticketBinding.indicatorOne.visibility =
                    if (ticketBinding.percentageText.visibility == View.VISIBLE) VISIBLE else GONE
                CommonUtils.setTextOrGone(ticketBinding.wonCountText, ticketStatus.wonCount)
                CommonUtils.setTextOrGone(ticketBinding.lostCountText, ticketStatus.lostCount)
                // The second separator shows when either the won count or the lost count is
                // visible.
                ticketBinding.indicatorTwo.visibility = if (
                    (ticketBinding.wonCountText.visibility == VISIBLE) ||
                    (ticketBinding.lostCountText.visibility == VISIBLE)
                ) VISIBLE else GONE
                ticketBinding.leftLabel.text = ticketStatus.leftLabel
                ticketBinding.rightLabel.text = ticketStatus.rightLabel
                // Only a non-null result from animateScaleIn keeps the section and returns early.
                // Otherwise control falls through to hiding it, as in the no-ticket case.
                if (animateScaleIn(ticketBinding.root) != null) {
                    updateSendEnabled(normalizeWhitespace(binding.inputView.text.toString()))
                    return
                }
            }
            // Nothing to preview: hide the ticket section.
            AppUtils.hideGone(ticketBinding.root)
            updateSendEnabled(normalizeWhitespace(binding.inputView.text.toString()))
        }
    var commentsType: CommentsArgData.Type? = null

    /** The id of what is commented (the chat's args id). */
    var commentsId: String? = null

    lateinit var viewProvider: ViewProvider

    var listener: ChatInputListener? = null
    var draftText: String? = null

    init {
        setBackgroundColor(AppUtils.resolveColor(this, 2130970842))

        binding.inputView.addTextChangedListener(ChatInputTextWatcher(this))
        // Send starts disabled until the text or a ticket allows it.
        binding.sendButton.isEnabled = false
        // Taps are forwarded null-safely, so they do nothing until listener is set.
        binding.sendButton.setOnClickListener { listener?.onSendClicked() }
        binding.replyPreview.cancelButton.setOnClickListener { listener?.onCancelClicked() }
        binding.attachButton.setOnClickListener { listener?.onAttachClicked() }
        binding.ticketStatus.cancelButton.setOnClickListener { listener?.onCloseTicketAttachmentClicked() }
    }

    fun setRestriction(restrictionMessage: CharSequence?) {
        CommonUtils.setTextOrGone(binding.restrictionText, restrictionMessage)
    }

    fun setText(text: CharSequence) {
        binding.inputView.setText(text)
    }

    fun setInputFieldHint(message: CharSequence) {
        binding.inputView.hint = message
    }

    /**
     * Reply mode starts from an empty field. The preview shows the quoted text under the author's
     * username, and the cursor is put at the end.
     */
    fun startReply(message: ChatMessageItem) {
        mode = Mode.REPLY
        targetMessage = message
        binding.inputView.setText("")
        binding.replyPreview.body.setText(message.quotedText)
        binding.replyPreview.title.setText(message.user?.username)
        animateScaleIn(binding.replyPreview.root)
        val editText = binding.inputView
        AppUtils.showKeyboard(editText)
        editText.requestFocus()
        editText.setSelection(editText.text?.length ?: 0)
    }

    /**
     * Edit mode preloads the message text. Assigning ticketStatus runs its setter, so a message
     * without a ticket hides the ticket section.
     */
    fun startEditing(message: ChatMessageItem) {
        mode = Mode.EDIT
        targetMessage = message
        binding.inputView.setText(message.text)
        binding.replyPreview.body.setText(message.quotedText)
        binding.replyPreview.title.setText(message.quotedAuthor)
        animateScaleIn(binding.replyPreview.root)
        ticketStatus = message.ticket?.let { TicketAttachment(it) }
        val editText = binding.inputView
        AppUtils.showKeyboard(editText)
        editText.requestFocus()
        editText.setSelection(editText.text?.length ?: 0)
    }

    /**
     * Outside CREATE mode the preview panel belongs to a reply or edit, so link metadata must not
     * overwrite it. The panel is shown only when there is non-blank text and the metadata has a
     * title or a description.
     */
    fun showDraftPreview(meta: LinkMetaData?) {
        if (mode != Mode.CREATE) return
        val text = binding.inputView.text
        if (text != null && text.isNotBlank() && meta != null &&
            (!meta.title.isNullOrBlank() || !meta.description.isNullOrBlank())
        ) {
            binding.replyPreview.title.setText(meta.title)
            binding.replyPreview.body.setText(meta.description)
            AppUtils.showView(binding.replyPreview.root)
        } else {
            AppUtils.hideGone(binding.replyPreview.root)
        }
    }

    /**
     * The field is cleared before ticketStatus is set to null, so the setter's send check sees
     * empty text and no ticket and disables sending.
     */
    fun clearMode() {
        mode = Mode.CREATE
        targetMessage = null
        AppUtils.hideGone(binding.replyPreview.root)
        binding.inputView.setText("")
        ticketStatus = null
    }

    // Sending needs text or an attached ticket, and at most 250 characters.
    fun updateSendEnabled(s: String) {
        binding.sendButton.isEnabled = (s.isNotBlank() || ticketStatus != null) && s.length <= 250
    }

    companion object {
        /**
         * Rebuilds the string from the parts forEachWord yields, then trims both ends. The result
         * is what updateSendEnabled checks.
         */
        fun normalizeWhitespace(s: String): String = buildString {
            forEachWord(s) { part -> append(part) }
        }.trim()
    }
}
