/*
 * Shows support contact options from a ContactViewState: email, phone, web, live chat and FAQ,
 * plus a contact-form button. Each section's label and value views show only when its value is not
 * blank, and the phone fee follows the phone value. A tap opens the matching action with the raw
 * value. The web and FAQ rows display separate link text. The fragment acts as ContactView and
 * supplies a lazily created ChatMessageActions as its view model.
 */
package app.support.contact

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import databinding.ContactBinding
import extensions.makeClickable
import fragment.StateBindingFragment
import model.ContactViewState

class ContactFragment :
    StateBindingFragment<ContactBinding, ContactViewState>(ContactBinding::inflate),
    ContactView {

    /**
     * Created on first access and then reused, so provideViewModel always returns the same
     * instance.
     */
    private val viewModel: ChatMessageActions by lazy { provideChatMessageActions() }

    override fun provideViewModel(): ChatMessageActions {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including recreation with saved state.
        hideKeyboard()
    }

    /**
     * Each bind sets every view and replaces every listener, so each new state fully redraws the
     * screen; hidden rows still get their text and listeners.
     */
    override fun ContactBinding.bind(viewModel: ContactViewState) {
        title.text = viewModel.title
        contactEmailLabelView.isVisible = viewModel.email.isNotBlank()
        contactEmailView.isVisible = viewModel.email.isNotBlank()
        contactEmailLabelView.text = viewModel.emailLabel
        contactEmailView.text = viewModel.email
        contactEmailView.setupAsClickable { openEmail(viewModel.email) }
        contactPhoneLabelView.isVisible = viewModel.phone.isNotBlank()
        contactPhoneNumberView.isVisible = viewModel.phone.isNotBlank()
        contactPhoneFeeView.isVisible = viewModel.phone.isNotBlank()
        contactPhoneLabelView.text = viewModel.phoneLabel
        contactPhoneNumberView.text = viewModel.phone
        contactPhoneFeeView.text = viewModel.phoneFee
        contactPhoneNumberView.setupAsClickable { openPhone(viewModel.phone) }
        contactWebLabelView.isVisible = viewModel.web.isNotBlank()
        contactWebLinkView.isVisible = viewModel.web.isNotBlank()
        contactWebLabelView.text = viewModel.webLabel
        contactWebLinkView.text = viewModel.webLink
        contactWebLinkView.setupAsClickable { openUrl(viewModel.web) }
        liveChatLabelView.isVisible = viewModel.liveChat.isNotBlank()
        liveChatView.isVisible = viewModel.liveChat.isNotBlank()
        liveChatLabelView.text = viewModel.liveChatLabel
        liveChatView.text = viewModel.liveChat
        liveChatView.setupAsClickable { openLiveChat() }
        faqLabelView.isVisible = viewModel.faq.isNotBlank()
        faqLinkView.isVisible = viewModel.faq.isNotBlank()
        faqLabelView.text = viewModel.faqLabel
        faqLinkView.text = viewModel.faqLink
        faqLinkView.setupAsClickable { openUrl(viewModel.faq) }
        contactSubmitButton.text = viewModel.submitButtonText
        contactSubmitButton.setupAsClickable { openContactForm() }
    }

    /**
     * Makes the view clickable through the shared extension before attaching the listener, so
     * every tappable contact value is set up the same way.
     */
    private fun TextView.setupAsClickable(onClick: View.OnClickListener) {
        makeClickable()
        setOnClickListener(onClick)
    }
}
