/*
 * Holds the views of the support contact screen as typed fields. inflate creates the layout
 * unattached, adds it to the parent only when asked, then hands it to bind. bind finds every view
 * by id and fails on the first one missing.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.norrivia.sport.R

/**
 * View binding of the support contact screen (layout contact): the title, the label and value views
 * of each contact option and the contact form's button.
 */
class ContactBinding(
    @JvmField val root: ScrollView,
    @JvmField val title: TextView,
    @JvmField val contactEmailLabelView: TextView,
    @JvmField val contactEmailView: TextView,
    @JvmField val contactPhoneLabelView: TextView,
    @JvmField val contactPhoneNumberView: TextView,
    @JvmField val contactPhoneFeeView: TextView,
    @JvmField val contactWebLabelView: TextView,
    @JvmField val contactWebLinkView: TextView,
    @JvmField val liveChatLabelView: TextView,
    @JvmField val liveChatView: TextView,
    @JvmField val faqLabelView: TextView,
    @JvmField val faqLinkView: TextView,
    @JvmField val contactSubmitButton: Button,
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ContactBinding {
            // Inflating with attach set to false returns the layout's own root rather than the
            // parent, which is the view bind needs.
            val root = inflater.inflate(R.layout.contact, parent, false)
            // With attachToParent true, a null parent throws here.
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): ContactBinding {
            // A missing id throws NullPointerException naming its resource, so removing any of
            // these views from the layout fails when the screen is bound.
            fun <V : View> find(id: Int): V = root.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
            // The arguments are positional and must follow the constructor's order. The root must
            // be a ScrollView or the cast throws.
            return ContactBinding(
                root as ScrollView,
                find(R.id.contact_title),
                find(R.id.contact_email_label),
                find(R.id.contact_email),
                find(R.id.contact_phone_label),
                find(R.id.contact_phone_number),
                find(R.id.contact_phone_fee),
                find(R.id.contact_web_label),
                find(R.id.contact_web_link),
                find(R.id.contact_live_chat_label),
                find(R.id.contact_live_chat),
                find(R.id.contact_faq_label),
                find(R.id.contact_faq_link),
                find(R.id.contact_submit_button),
            )
        }
    }
}
