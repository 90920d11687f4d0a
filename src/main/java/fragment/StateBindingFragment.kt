package fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.norrivia.activity.zendesk.ZendeskActivity
import timber.log.Timber

/**
 * Base of the presenter screens on a view binding [B] that draw one view state [VS] at a time (the
 * support contact screen, app.support.contact.ContactFragment): each state that the presenter gives
 * through [bind] is drawn by [B.bind] on the current binding (and again on a new binding).
 *
 * It also opens what such screens link to: an e-mail ([openEmail]), a phone number ([openPhone]), a
 * web page ([openUrl]) and the support chat and contact form of the Zendesk screen
 * ([openLiveChat], [openContactForm]).
 */
abstract class StateBindingFragment<B : ViewBinding, VS : Any>(
    bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : BasePresenterFragment<B>(bindingInflater) {

    /** Draws [viewModel] on the binding. */
    abstract fun B.bind(viewModel: VS)

    override fun runBindingHooks(binding: B) {
        currentState()?.let { binding.bind(it) }
    }

    override fun bind(viewModel: Any?) {
        super.bind(viewModel)
        currentState()?.let { state -> viewBinding?.bind(state) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun currentState(): VS? = lastViewModel as? VS

    /** Closes the soft keyboard that an earlier screen may have left open. */
    fun hideKeyboard() {
        val window = activity?.window ?: return
        coreutils.hideKeyboard(window.decorView)
    }

    /** Writes an e-mail to [email] in the user's mail app. */
    fun openEmail(email: String) = startView(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))

    /** Dials [phone]. */
    fun openPhone(phone: String) = startView(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.filter { it.isDigit() || it == '+' })))

    /** Opens the web page [url]. */
    fun openUrl(url: String) = startView(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    /** Opens the support chat (the Zendesk screen). */
    fun openLiveChat() = openZendesk(ZENDESK_LIVE_CHAT)

    /** Opens the support contact form (the Zendesk screen). */
    fun openContactForm() = openZendesk(ZENDESK_CONTACT_FORM)

    private fun openZendesk(mode: String) {
        val context = context ?: return
        startView(Intent(context, ZendeskActivity::class.java).putExtra(EXTRA_ZENDESK_MODE, mode))
    }

    private fun startView(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "No activity opens %s", intent)
        }
    }

    companion object {
        /** Which part of the Zendesk screen opens: [ZENDESK_LIVE_CHAT] or [ZENDESK_CONTACT_FORM]. */
        const val EXTRA_ZENDESK_MODE = "zendesk_mode"
        const val ZENDESK_LIVE_CHAT = "live_chat"
        const val ZENDESK_CONTACT_FORM = "contact_form"
    }
}
