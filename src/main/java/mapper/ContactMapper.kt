package mapper

import android.content.Context
import app.config.BonusConfig
import com.norrivia.sport.R
import model.ContactViewState
import remote.config.domain.ObserveRemoteConfigUseCase
import remote.config.model.UserState

/**
 * Builds the support contact screen for the country's account config: its labels from the app's
 * texts, and the support contacts of the remote config ([UserState.Support]); where the remote
 * config has none, the account config's help phone and web page. An option without a value stays
 * blank (the screen hides it).
 */
class ContactMapper(
    private val context: Context,
    private val observeRemoteConfigUseCase: ObserveRemoteConfigUseCase,
) {

    fun map(config: BonusConfig): ContactViewState {
        val support = observeRemoteConfigUseCase.getConfigFlow().value?.support
        val phone = support?.phone ?: config.helpPhone.orEmpty()
        val web = support?.web ?: config.helpWebsite.orEmpty()
        val faq = support?.faq.orEmpty()
        return ContactViewState(
            title = context.getString(R.string.contact_title),
            emailLabel = context.getString(R.string.contact_email_label),
            email = support?.email.orEmpty(),
            phoneLabel = context.getString(R.string.contact_phone_label),
            phone = phone,
            phoneFee = support?.phoneFee.orEmpty(),
            webLabel = context.getString(R.string.contact_web_label),
            web = web,
            webLink = displayLink(web),
            liveChatLabel = context.getString(R.string.contact_live_chat_label),
            liveChat = if (support?.liveChat == true) context.getString(R.string.contact_live_chat) else "",
            faqLabel = context.getString(R.string.contact_faq_label),
            faq = faq,
            faqLink = displayLink(faq),
            submitButtonText = context.getString(R.string.contact_submit),
        )
    }

    /** [url] as the screen shows it: without its scheme and trailing slash. */
    private fun displayLink(url: String): String =
        url.substringAfter("://").removeSuffix("/")
}
